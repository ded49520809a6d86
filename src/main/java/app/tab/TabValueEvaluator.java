/*
 * Linearly interpolates each edge from start to end, so left going from 0 to 100 at fraction 0.25
 * gives 25. A single result object is overwritten on every call, so callers must copy a value they
 * want to keep.
 */
package app.tab;

import android.animation.TypeEvaluator;

public class TabValueEvaluator implements TypeEvaluator<TabValue> {
    public TabValue result =new TabValue();
    @Override
    public TabValue evaluate(float fraction, TabValue startValue, TabValue endValue) {
        result.left = startValue.left +(endValue.left -startValue.left)*fraction;
        result.top = startValue.top +(endValue.top -startValue.top)*fraction;
        result.bottom = startValue.bottom +(endValue.bottom -startValue.bottom)*fraction;
        result.right = startValue.right +(endValue.right -startValue.right)*fraction;
        return result;
    }
}
