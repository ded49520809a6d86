package event;

/** Posted when an interstitial closes, so the main screen may open the page it was shown before. */
public class ShowSubPageAfterInterstitialEvent {
}
