package app.support;

import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing with fixed end points (0,0) and (1,1). Only the two inner control points are
 * configurable.
 */
public class BezierInterpolator implements Interpolator {
	public BezierInterpolator(float cx1,float cy1,float cx2,float cy2) {  
		this.controlX1	= cx1;
		this.controlY1	= cy1;
		this.controlX2	= cx2;
		this.controlY2	= cy2;
	}

	public final float lerp (float val1,float val2,float mx) {
		return val1 + (val2 - val1) * mx;
	}

	/**
	 * Evaluates one axis by repeated linear interpolation. For example, t=0.5, p1=0, p2=1 gives 0,
	 * 0.5 and 1, then 0.25 and 0.75, then 0.5.
	 */
	public final float evaluateCurve(float t,float p1,float p2) {
		if (t==0 || t==1) {
			return t;
		}
		float l1 = lerp(0,p1,t);
		float l2 = lerp(p1,p2,t);
		float l3 = lerp(p2,1,t);

		l1 = lerp(l1,l2,t);
		l2 = lerp(l2,l3,t);

		return lerp(l1,l2,t);
	}

	@Override
	public float getInterpolation (float x) {
		return bezierY(solveForT(x));
	}

	/**
	 * Finds the t whose x equals the input, so getInterpolation can read y at that t. Input is
	 * clamped to [0,1].
	 */
	public final float solveForT (float x) {
		// Simple edge cases
		if (x<=0) return 0;
		if (x>=1) return 1;

		float t = x;
		float tEpsilon = 0.000001f;
		float t0 = 0f;
		float t1 = 1f;
		float f = 0f;  // Will be initialized in loop

		// Newton's method iterations
		for (int i = 0; i < 8; i++) {
			f = bezierX(t);

			// Calculate derivative
			double dx = (bezierX(t + tEpsilon) - f) / tEpsilon;

			// Error too small - early return
			if (Math.abs(f-x) < tEpsilon) return t;

			// Ensure derivative is sufficient
			if (Math.abs(dx) < tEpsilon) break;

			// Below target - update lower bound
			if (f < x) t0 = t;

			// Above target - update higher bound
			else t1 = t;

			// Apply Newton's method
			t = (float) (t - ((f-x) / dx));
		}

		// Newton's method fallback to Binary subdivision
		for (int i = 0; Math.abs(f-x)>tEpsilon && i < 8; i++, f = bezierX(t)) {

			// Below target - update lower bound
			if (f < x) {
				t0 = t;
				// Bisect between lower bound and higher bound
				t = (t + t1)/2;
			}

			// Above target - update higher bound
			else {
				t1 = t;
				// Bisect between lower bound and higher bound
				t = (t + t0)/2;
			}
		}

		return t;
	}


	public final float bezierX (float t) {
		return evaluateCurve(t,controlX1,controlX2);
	}

	public final float bezierY (float t) {
		return evaluateCurve(t,controlY1,controlY2);
	}

	public final float controlX1;
	public final float controlY1;
	public final float controlX2;
	public final float controlY2;
}
