package com.criteo.mediation.google.advancednative;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Level for the next new drawable: 0, 1, 2 and so on.
 */
public class s5SS5S5S5S5S5_2 extends LevelListDrawable {

  @NonNull
  public final ImageView SSS555s5S5;

  public int Ss5;

  @NonNull
  public final Handler SSsSSS55;

  /**
   * Timer runs left: the run that brings it to 0 stops polling, so without draws it ends after
   * about 10 seconds.
   */
  public long s5s55ss5S555S;

  public s5SS5S5S5S5S5_2(@NonNull ImageView imageView) {
    this.SSS555s5S5 = imageView;
    this.Ss5 = 0;
    this.SSsSSS55 = new Handler(Looper.getMainLooper());
    this.s5s55ss5S555S = 100L;
  }

  public static void SSS555s5S5(s5SS5S5S5S5S5_2 instance) {
    instance.sSss();
  }

  public static long Ssss55sSSsS5(s5SS5S5S5S5S5_2 instance) {
    return instance.s5s55ss5S555S;
  }

  public static long sSsSSS5s(s5SS5S5S5S5S5_2 instance) {
    return instance.s5s55ss5S555S--;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    sSss();
    super.draw(canvas);
  }

  // Checks the image view again after 100 ms, as long as checks remain.
  public final void s5SS5S5S5S5S5() {
    // Leaves only one check pending, so each draw restarts the 100 ms wait.
    SSsSSS55.removeCallbacksAndMessages(null);
    SSsSSS55.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            sSsSSS5s(s5SS5S5S5S5S5_2.this);
            if (Ssss55sSSsS5(s5SS5S5S5S5S5_2.this) > 0L) {
              SSS555s5S5(s5SS5S5S5S5S5_2.this);
            }
          }
        },
        100L
    );
  }

  // Adds the image view's drawable as a new level when it differs from the current one.
  public final void sSss() {
    Drawable imageDrawable = SSS555s5S5.getDrawable();
    Drawable storedDrawable = getCurrent();

    // Identity comparison: a new drawable object gets a new level even if it is equal to the
    // current one.
    if (storedDrawable == null || storedDrawable != imageDrawable) {
      if (imageDrawable != null) {
        addLevel(Ss5, Ss5, imageDrawable);
        setLevel(Ss5);
        Ss5 += 1;
      }
    }

    s5SS5S5S5S5S5();
  }

}
