package ads.banner;

import admob.mediation.AdListener2;

/**
 * Listener for loading and showing a banner ad; every callback is a no-op by default.
 */
public abstract class BannerCallback extends AdListener2 {
}
