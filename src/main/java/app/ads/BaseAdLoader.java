/*
 * Shared loading path for full-screen ads. load builds a request from the config's options,
 * records the listener on the delegate, and then hands off to the subclass's doLoad, which starts
 * the SDK load. Subclass constructors must assign delegate before load is called. The loaded ad
 * later arrives through setAd.
 */
package app.ads;

import adrequest.AdListener2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import SignalCallbackBase.BitmapCache;
import adapi.AdConfig;
import adapi.AvatarDefaults;
import adapi.FallbackInterstitialAd;

public abstract class BaseAdLoader<T> implements FallbackInterstitialAd {


    public AdListenerHolder delegate;

    public T ad;

    public Context context;

    public AdConfig adConfig;

    public AdListener2 requestCreator;

    public BitmapCache errorHandler;

    public BaseAdLoader(Context context, AdConfig adConfig, AdListener2 requestCreator, BitmapCache errorHandler) {
        this.context = context;
        this.adConfig = adConfig;
        this.requestCreator = requestCreator;
        this.errorHandler = errorHandler;
    }

    public void load(AvatarDefaults listener) {
        AdRequest adRequest = requestCreator.createRequest(adConfig.getRequestOptions());
        delegate.setListener(listener);
        doLoad(adRequest, listener);
    }

    public abstract void doLoad(AdRequest adRequest, AvatarDefaults listener);

    /**
     * Called by the delegate's load callback; show reads this field.
     */
    public void setAd(T ad) {
        this.ad = ad;
    }
}
