// Stand-in for the restore page's Google Drive client (Google sign-in is not rebuilt): never signed in, a connect fails.
package drive;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import events.DriveLoginEvent;

public class GoogleDriveHelper {
    public static final GoogleDriveHelper instance = new GoogleDriveHelper();

    public static GoogleDriveHelper getInstance() {
        return instance;
    }

    public boolean isSignedIn() {
        return false;
    }

    public Account getAccount() {
        return null;
    }

    public void connect(Fragment fragment) {
        EventBus.getDefault().post(new DriveLoginEvent(1));
    }

    public static class Account {
        public String name;
    }
}
