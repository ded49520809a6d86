package ads.banner;

import admob.mediation.AdListener;

/**
 * Listener for loading and showing a banner ad; every callback is a no-op by default.
 */
public abstract class BannerCallback extends AdListener {
}
