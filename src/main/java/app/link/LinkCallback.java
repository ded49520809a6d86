/*
 * Notified when a link's activity is started and later resumed.
 */
package app.link;

public interface LinkCallback {
    void onStarted();
    void onResumed();
}
