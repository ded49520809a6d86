/*
 * Describes how a native ad view is laid out: a layout resource, the view ids for its image, icon,
 * text, title, action and button parts, and a content type and tint color. Callers fill a Builder
 * through chained setters or its public fields, then call build(), which copies every field into a
 * new ViewConfig that is read through plain getters. Any value that is never set stays 0.
 */
package ads.nativead;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class ViewConfig {

    @LayoutRes public int layoutRes;
    @IdRes public int actionId;
    @IdRes public int imageId;
    @IdRes public int iconId;
    @IdRes public int textId;
    @IdRes public int titleId;
    @IdRes public int buttonId;
    public int contentType;
    public int tintColor;


    public int getTintColor() {
        return tintColor;
    }

    public int getContentType() {
        return contentType;
    }

    public int getLayoutRes() {
        return layoutRes;
    }


    public int getImageId() {
        return imageId;
    }

    public int getActionId() {
        return actionId;
    }

    public int getButtonId() {
        return buttonId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getTextId() {
        return textId;
    }


    /**
     * Collects the values until build() runs; buttonId and contentType have no chained setter, so
     * callers assign those public fields directly.
     */
    public static class Builder {
        public int contentType;
        public int tintColor;
        @LayoutRes public int layoutRes;
        @IdRes public int actionId;
        @IdRes public int imageId;
        @IdRes public int iconId;
        @IdRes public int buttonId;
        @IdRes public int textId;
        @IdRes public int titleId;

        /**
         * Copies each builder field into a fresh instance, so changing the builder afterward does
         * not alter configs already built, and one builder can produce several configs.
         */
        public ViewConfig build() {
            ViewConfig viewConfig = new ViewConfig();
            viewConfig.layoutRes = layoutRes;
            viewConfig.textId = textId;
            viewConfig.iconId = iconId;
            viewConfig.imageId = imageId;
            viewConfig.titleId = titleId;
            viewConfig.actionId = actionId;
            viewConfig.contentType = contentType;
            viewConfig.tintColor = tintColor;
            viewConfig.buttonId = buttonId;
            return viewConfig;
        }


        /**
         * Each setter returns this so calls can be chained, for example new
         * Builder().setLayoutRes(layout).setTitleId(title).build().
         */
        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }


        public Builder setImageId(@IdRes int imageId) {
            this.imageId = imageId;
            return this;
        }


        public Builder setTextId(@IdRes int textId) {
            this.textId = textId;
            return this;
        }

        public Builder setActionId(@IdRes int actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder setTintColor(int tintColor) {
            this.tintColor = tintColor;
            return this;
        }


        public Builder setIconId(@IdRes int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setTitleId(@IdRes int titleId) {
            this.titleId = titleId;
            return this;
        }

        /** The names some callers use, set where AppLovinNativeAd reads them. */
        public Builder setLayoutId(@LayoutRes int layoutRes) {
            return setLayoutRes(layoutRes);
        }

        /**
         * Headline ids are stored in textId, so getTextId() returns whichever of this call or
         * setTextId ran last.
         */
        public Builder setHeadlineId(@IdRes int headlineId) {
            return setTextId(headlineId);
        }

        public Builder setOptionsViewId(@IdRes int optionsViewId) {
            return setTintColor(optionsViewId);
        }
    }
}
