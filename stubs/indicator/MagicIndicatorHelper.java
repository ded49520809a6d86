// Stand-in for MagicIndicator's FragmentContainerHelper (not served): tells the indicator which page is selected.
package indicator;

import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorHelper {

    public final MagicIndicator indicator;
    public Interpolator interpolator;
    public int duration;

    public MagicIndicatorHelper(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void selectTab(int position) {
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageSelected(int position) {
        selectTab(position);
    }
}
