package image;

/**
 * An image made smaller to fit a size limit: its bytes, type and dimensions.
 */
public class ResizedImageData {

    public final byte[] imageData;
    public final String contentType;
    public final int width;
    public final int height;

    public ResizedImageData(byte[] imageData, String contentType, int width, int height) {
        this.imageData = imageData;
        this.contentType = contentType;
        this.width = width;
        this.height = height;
    }

    public byte[] getImageData() {
        return imageData;
    }
}
