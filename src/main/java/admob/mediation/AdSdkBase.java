/*
 * Abstract type implementing AdSdkComponent; it declares no members of its own.
 */
package admob.mediation;

public abstract class AdSdkBase implements AdSdkComponent {
}
