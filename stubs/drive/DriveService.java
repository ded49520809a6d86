// Stand-in for the Google Drive file service (Google sign-in and Drive are not rebuilt): with no account it cannot be had.
package drive;

import com.renvelix.common.google.drive.entity.GoogleDriveFile;

import java.util.List;

public class DriveService {

    public static DriveService getInstance() throws DriveException {
        throw new DriveException("Not signed in to Google Drive");
    }

    public void setCallback(DriveCallback callback) {
    }

    public void queryFiles(DriveFileQuery query) {
    }

    public interface DriveCallback {
        void onStart();

        void onStop();

        void onMessage(String message);

        void onFilesLoaded(List<GoogleDriveFile> files);
    }
}
