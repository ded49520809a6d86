package ads.nativead;

import admob.mediation.AdListener;

/**
 * Listener extended from {@link AdListener} for loading and displaying native ads.
 */
public abstract class NativeAdListener extends AdListener {

}
