package core;

/**
 * Start-up hook of the call-flash feature. This version of the app has no call flash: nothing
 * is set up, and the start-up only records its first-launch time beside the call.
 */
public class CallFlasher {

    private CallFlasher() {
    }

    public static void initCallFlasher() {
    }
}
