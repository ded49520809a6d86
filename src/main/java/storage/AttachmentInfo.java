package storage;

import android.net.Uri;

import java.util.List;

/**
 * Images that go with the message shown in the pop-up; the first is the sender's picture.
 */
public class AttachmentInfo {

    public List<Uri> uris;
}
