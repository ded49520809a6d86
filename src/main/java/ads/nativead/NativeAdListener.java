package ads.nativead;

import admob.mediation.AdListener2;

/**
 * Listener extended from {@link AdListener2} for loading and displaying native ads.
 */
public abstract class NativeAdListener extends AdListener2 {

}
