/*
 * Draws a twelve-spoke loading spinner whose spokes fade by alpha, and turns it in 30-degree steps
 * driven by a ValueAnimator. start() registers this object as the update listener and starts the
 * animator. Each update snaps the animated value to a multiple of 30 in rotation and invalidates,
 * so draw() repaints at the new angle. stop() removes the listeners and cancels. The spoke path is
 * cached and rebuilt only when the bounds size changes.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PaintDrawable
    implements Animatable, ValueAnimator.AnimatorUpdateListener {

  public ValueAnimator animator;
  public int lastWidth = 0;
  public int lastHeight = 0;
  public int rotation = 0;
  public Path path = new Path();

  public SpinnerDrawable() {
    // Runs from 30 to 3600 over ten seconds, which is ten full turns, and restarts forever. A null
    // interpolator makes ValueAnimator advance linearly.
    animator = ValueAnimator.ofInt(30, 360 * 10);
    animator.setDuration(10 * 1000);
    animator.setInterpolator(null);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
  }

  @Override public void draw(@NonNull Canvas canvas) {
    final Rect bounds = getBounds();
    final int width = bounds.width();
    final int height = bounds.height();
    // Spoke half-thickness is width/22, at least 1. For example, width 220 gives r = 10, and the
    // spoke spans x from 160 to 220 once its rounded ends are included.
    final float r = Math.max(1, width / 22f);

    if (lastWidth != width || lastHeight != height) {
      path.reset();
      path.addCircle(width - r, height / 2f, r, Path.Direction.CW);
      path.addRect(width - r * 5, height / 2f - r, width - r, height / 2f + r,
          Path.Direction.CW);
      path.addCircle(width - r * 5, height / 2f, r, Path.Direction.CW);

      lastWidth = width;
      lastHeight = height;
    }

    canvas.save();
    canvas.rotate(rotation, width / 2f, height / 2f);
    for (int i = 0; i < 12; i++) {
      // Alpha rises from 68 on the first spoke to 255 (17 * 15) on the twelfth, giving the fading
      // tail.
      paint.setAlpha(17 * (i + 4));
      canvas.rotate(30, width / 2f, height / 2f);
      canvas.drawPath(path, paint);
    }
    canvas.restore();
  }

  @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // Integer division snaps the value down to a multiple of 30, so 47 becomes 30 and the spinner
    // jumps one spoke at a time.
    rotation = (int) valueAnimator.getAnimatedValue() / 30 * 30;
    invalidateSelf();
  }

  @Override public void start() {
    // The guard keeps a second start() from adding this listener twice.
    if (!animator.isRunning()) {
      animator.addUpdateListener(this);
      animator.start();
    }
  }

  @Override public void stop() {
    if (animator.isRunning()) {
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
    }
  }

  @Override public boolean isRunning() {
    return animator.isRunning();
  }
}
