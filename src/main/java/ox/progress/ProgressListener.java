package ox.progress;

public interface ProgressListener {

    /**
     * Receives progress values; isReady is a void callback despite its name.
     */
    void onProgressChanged(int progress);

    void isReady();

}
