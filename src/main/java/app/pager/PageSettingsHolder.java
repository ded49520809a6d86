/*
 * Wraps one PageTransformSettings in a final field for passing as one reference.
 */
package app.pager;

public class PageSettingsHolder {
    public final PageTransformSettings settings;

    public PageSettingsHolder(PageTransformSettings settings) {
        this.settings = settings;
    }
}
