package ads.interstitial;

import admob.mediation.AdListener2;

/**
 * Declares no members; everything it offers comes from AdListener2.
 */
public abstract class AbstractInterstitialAd extends AdListener2 {

}
