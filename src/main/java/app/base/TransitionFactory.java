package app.base;

import android.content.Context;

import com.welrovan.overlay.R;

/**
 * The button of a snackbar that UiUtils shows (its label and the work it runs), and the callbacks
 * of one showing.
 */
public final class TransitionFactory {

    public static final class Transition {
        public final Runnable action;
        public final String label;
        public final int labelRes;

        public Transition(Runnable action, String label, int labelRes) {
            this.action = action;
            this.label = label;
            this.labelRes = labelRes;
        }

        /** An "Undo" button. */
        public static Transition enter(Runnable action) {
            return new Transition(action, null, R.string.snack_bar_undo);
        }

        /** A "Retry" button. */
        public static Transition exit(Runnable action) {
            return new Transition(action, null, R.string.snack_bar_retry);
        }

        public static Transition create(Runnable action, String label) {
            return new Transition(action, label, 0);
        }

        public CharSequence getLabel(Context context) {
            return label != null ? label : context.getString(labelRes);
        }
    }

    public interface Listener {
        void onShow();

        void onDismiss();
    }
}
