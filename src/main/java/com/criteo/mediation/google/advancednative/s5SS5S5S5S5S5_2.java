/*
 * Mirrors an ImageView's drawable: every draw and every timed check on the main looper compares
 * the view's drawable with the current level and appends it as a new level when it differs. Each
 * update schedules the next check, so polling continues until checksLeft is used up.
 */
package com.criteo.mediation.google.advancednative;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class s5SS5S5S5S5S5_2 extends LevelListDrawable {

  @NonNull
  public final ImageView imageView;

  public int nextLevel;

  @NonNull
  public final Handler handler;

  /**
   * Budget for timed checks. Starting from 100, the 100th timer run brings it to 0, and the chain
   * then stops.
   */
  public long checksLeft;

  public s5SS5S5S5S5S5_2(@NonNull ImageView imageView) {
    this.imageView = imageView;
    this.nextLevel = 0;
    this.handler = new Handler(Looper.getMainLooper());
    this.checksLeft = 100L;
  }

  public static void updateFromImageView(s5SS5S5S5S5S5_2 instance) {
    instance.updateFromImageView();
  }

  public static long getChecksLeft(s5SS5S5S5S5S5_2 instance) {
    return instance.checksLeft;
  }

  public static long decrementChecksLeft(s5SS5S5S5S5S5_2 instance) {
    // Returns the value from before the decrement; the timer ignores it and reads the count again.
    return instance.checksLeft--;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // Updating before drawing also restarts the 100 ms timer through scheduleCheck.
    updateFromImageView();
    super.draw(canvas);
  }

  // Checks the image view again after 100 ms, as long as checks remain.
  public final void scheduleCheck() {
    // Dropping the pending check first stops draws and timer runs from starting several parallel
    // chains.
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            decrementChecksLeft(s5SS5S5S5S5S5_2.this);
            if (getChecksLeft(s5SS5S5S5S5S5_2.this) > 0L) {
              updateFromImageView(s5SS5S5S5S5S5_2.this);
            }
          }
        },
        100L
    );
  }

  // Adds the image view's drawable as a new level when it differs from the current one.
  public final void updateFromImageView() {
    Drawable imageDrawable = imageView.getDrawable();
    Drawable storedDrawable = getCurrent();

    if (storedDrawable == null || storedDrawable != imageDrawable) {
      if (imageDrawable != null) {
        // Example: the first drawable becomes level 0 and a later different one level 1, each with
        // a one-level range.
        addLevel(nextLevel, nextLevel, imageDrawable);
        setLevel(nextLevel);
        nextLevel += 1;
      }
    }

    scheduleCheck();
  }

}
