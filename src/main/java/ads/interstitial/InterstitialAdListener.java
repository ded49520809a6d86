package ads.interstitial;

import admob.mediation.AdListener;

/**
 * Declares no members; everything it offers comes from AdListener.
 */
public abstract class InterstitialAdListener extends AdListener {

}
