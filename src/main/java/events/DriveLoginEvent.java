package events;

/**
 * Drive account status posted to the restore page: 0 logged in, 1 login failed, 2 signed out.
 */
public class DriveLoginEvent {
    public final int status;

    public DriveLoginEvent(int status) {
        this.status = status;
    }
}
