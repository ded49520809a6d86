/*
 * Callback run when platform initialization reports complete, or directly when already ready.
 */
package ads.setup;

public interface InitCallback {
    void onInitializationComplete();
}
