// Stand-in for the keep-alive library (outside code, not served): the process-keeping tactics are not rebuilt; start() only marks that keep-alive was asked for.
package app.keepalive;

public class KeepAlive {
    private static volatile boolean started;

    public void start() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
