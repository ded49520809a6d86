package floatingwindow;

import android.app.Activity;
import android.view.View;

/**
 * A view shown floating over an activity's screen; FloatingWindowManager shows it.
 */
public class FloatingWindow {
    public final Activity activity;
    public final View contentView;
    public final boolean draggable;

    private FloatingWindow(Builder builder) {
        activity = builder.activity;
        contentView = builder.contentView;
        draggable = builder.draggable;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private View contentView;
        private boolean draggable;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setDraggable() {
            this.draggable = true;
            return this;
        }

        public FloatingWindow build() {
            return new FloatingWindow(this);
        }
    }
}
