/*
 * Callback pair that reports progress values and then readiness.
 */
package ox.progress;

public interface ProgressListener {

    /**
     * Receives progress values.
     */
    void onProgressChanged(int progress);

    void onReady();

}
