/*
 * Base class for per-ad callbacks; every method is an empty hook, so a subclass overrides only the
 * load, display, click and close events it needs.
 */
package admob.mediation;

public abstract class AdListener {

    public void onAdLoadFailed(String adUnitId, String message) {
    }

    public void onAdLoaded() {
    }

    public void onAdDisplayFailed(final String adUnitId, final String error) {
    }

    public void onAdClicked() {
    }

    public void onAdDisplayed() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
