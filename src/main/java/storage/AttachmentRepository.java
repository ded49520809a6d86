package storage;

/**
 * Holds the pop-up's shared attachment info.
 */
public class AttachmentRepository {

    public static final AttachmentInfo instance = new AttachmentInfo();

    public static AttachmentInfo getInstance() {
        return instance;
    }
}
