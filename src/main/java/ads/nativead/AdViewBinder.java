package ads.nativead;

/**
 * The asset ids of a ViewConfig by what they hold, for the AdMob native view. ViewConfig's own
 * names are read the way AppLovinNativeAd binds them: textId is the headline, iconId the body,
 * titleId the icon, imageId the media, contentType the advertiser and buttonId the star rating.
 */
public class AdViewBinder {
    public final ViewConfig config;

    public AdViewBinder(ViewConfig config) {
        this.config = config;
    }

    public int getLayoutId() {
        return config.getLayoutRes();
    }

    public int getHeadlineId() {
        return config.getTextId();
    }

    public int getBodyId() {
        return config.getIconId();
    }

    public int getCallToActionId() {
        return config.getActionId();
    }

    public int getIconId() {
        return config.getTitleId();
    }

    public int getMediaViewId() {
        return config.getImageId();
    }

    public int getStarRatingId() {
        return config.getButtonId();
    }

    public int getAdvertiserId() {
        return config.getContentType();
    }
}
