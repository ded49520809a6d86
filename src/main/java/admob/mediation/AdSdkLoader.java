/*
 * Abstract type implementing AdSdkComponent that adds no fields or methods of its own.
 */
package admob.mediation;

public abstract class AdSdkLoader implements AdSdkComponent {
}
