/*
 * Builds a CompositePageTransformer from a margin transformer and a scale or zoom transformer,
 * each held in its own field. Each apply method first removes the previous transformer of its
 * kind, so repeated calls replace it instead of stacking. The settings object is shared with
 * settingsHolder at construction. The apply methods read this.settings directly, so it must be
 * non-null when they run.
 */
package app.pager;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import transformer.ScaleTransformer;
import transformer.ZoomTransformer;

public class PageTransformerController {
    public PageTransformSettings settings;
    public MarginPageTransformer marginTransformer;
    public final PageSettingsHolder settingsHolder;
    public ViewPager2.PageTransformer pageTransformer;
    public final CompositePageTransformer transformers;

    public PageTransformerController() {
        PageTransformSettings settings = new PageTransformSettings();
        this.settings = settings;
        // Controller and holder start out pointing at the same settings object, so field changes
        // are seen through both.
        this.settingsHolder = new PageSettingsHolder(settings);
        this.transformers = new CompositePageTransformer();
    }

    // Lazily recreates the settings if they were cleared.
    public PageTransformSettings getSettings() {
        // The replacement is not placed into settingsHolder, whose field is final, so the two no
        // longer share settings.
        if (this.settings == null) {
            this.settings = new PageTransformSettings();
        }
        return this.settings;
    }

    public void removePageTransformer() {
        if (this.pageTransformer != null) {
            this.transformers.removeTransformer(this.pageTransformer);
        }
    }

    /**
     * z picks ZoomTransformer built from the settings' index and f, otherwise a ScaleTransformer
     * built from f alone.
     */
    public void applyScale(boolean z, float f) {
        removePageTransformer();
        if (z) {
            this.pageTransformer = new ZoomTransformer(this.settings.getIndex(), f, 0.0f, 1.0f, 0.0f);
        } else {
            this.pageTransformer = new ScaleTransformer(f);
        }
        this.transformers.addTransformer(this.pageTransformer);
    }

    public void removeMarginTransformer() {
        MarginPageTransformer marginPageTransformer = this.marginTransformer;
        if (marginPageTransformer != null) {
            this.transformers.removeTransformer(marginPageTransformer);
        }
    }

    public void applyMargin() {
        removeMarginTransformer();
        // The margin is read at call time, e.g. 20 dp converted by PageTransformSettings.
        MarginPageTransformer marginPageTransformer = new MarginPageTransformer(this.settings.getMargin());
        this.marginTransformer = marginPageTransformer;
        this.transformers.addTransformer(marginPageTransformer);
    }
}
