package rb;

/**
 * Drive account status posted to the backup page: 0 logged in, 1 login failed, 2 signed out.
 */
public class LoginStatusEvent {
    public final int status;

    public LoginStatusEvent(int status) {
        this.status = status;
    }
}
