// Stand-in for the Google Drive service's failure (Google sign-in and Drive are not rebuilt).
package drive;

public class DriveException extends Exception {
    public DriveException(String message) {
        super(message);
    }
}
