// Stand-in for the backup page's Google Drive account (Google sign-in is not rebuilt): never signed in, a login fails.
package qb;

import androidx.fragment.app.Fragment;

import bus.MessageDispatcher;
import rb.LoginStatusEvent;

public class DriveManager {
    public static final DriveManager instance = new DriveManager();

    public static DriveManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return false;
    }

    public DriveAccount getAccount() {
        return null;
    }

    public void login(Fragment fragment) {
        MessageDispatcher.getInstance().post(new LoginStatusEvent(1));
    }

    public void logout() {
        MessageDispatcher.getInstance().post(new LoginStatusEvent(2));
    }

    public static class DriveAccount {
        public String email;
    }
}
