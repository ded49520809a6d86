package admob.mediation;

/**
 * The event contract of the native ads' event listener: AdEventListener's callbacks.
 */
public interface AdSdkComponent extends AdEventListener {
}
