/*
 * Builds bidding signals through QueryInfo.generate for the interstitial or rewarded format. The
 * ad request comes from the AdRequestProvider, and results reach the caller's callback and
 * listener through QueryInfoCallbackImpl and a SignalListenerWrapper.
 */
package app.obvinia;

import adrequest.AdRequestProvider;
import callbacks.Callback;
import signals.SignalGenerator;
import signals.SignalListener;
import signals.SignalListenerWrapper;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public class SignalProvider extends SignalGenerator {
  public AdRequestProvider signalCallback;

  public SignalProvider(AdRequestProvider generator) {
    this.signalCallback = generator;
  }

  @Override
  public void generateSignal(
       Context context, String signal, boolean interstitial,  Callback callback,  SignalListener listener) {
    // The request is read from the provider on every call; it is not cached here.
    AdRequest adRequest = signalCallback.getRequest();
    QueryInfo.generate(
        context, interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED, adRequest, new QueryInfoCallbackImpl(signal, new SignalListenerWrapper<>(callback, listener)));
  }

  @Override
  public void generateSignalForFormat(
       Context context, boolean interstitial,  Callback callback,  SignalListener listener) {
    // The name only labels the result. Passing false picks the rewarded key, which matches the
    // REWARDED format that generateSignal chooses for the same flag.
    String signal = interstitial ? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal";
    generateSignal(context, signal, interstitial, callback, listener);
  }
}
