package app.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Builds and shows one snackbar: the message (tag) over the target's screen, with the
 * transition's button when it has work to run.
 */
public final class TransitionBuilder {
    public View target;
    public String tag;
    public TransitionFactory.Transition transition;
    public List<SnackBarInteraction> interactions;
    public TransitionFactory.Listener listener;

    public static TransitionBuilder create() {
        return new TransitionBuilder();
    }

    public TransitionBuilder target(View target) {
        this.target = target;
        return this;
    }

    public TransitionBuilder tag(String tag) {
        this.tag = tag;
        return this;
    }

    public TransitionBuilder transition(TransitionFactory.Transition transition) {
        this.transition = transition;
        return this;
    }

    public TransitionBuilder listeners(List<SnackBarInteraction> interactions) {
        this.interactions = interactions;
        return this;
    }

    public TransitionBuilder listener(TransitionFactory.Listener listener) {
        this.listener = listener;
        return this;
    }

    public Snackbar start() {
        Snackbar snackbar = Snackbar.make(target, tag, Snackbar.LENGTH_LONG);
        if (transition != null && transition.action != null) {
            snackbar.setAction(transition.getLabel(target.getContext()), v -> transition.action.run());
        }
        if (listener != null) {
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onShown(Snackbar bar) {
                    listener.onShow();
                }

                @Override
                public void onDismissed(Snackbar bar, int event) {
                    listener.onDismiss();
                }
            });
        }
        snackbar.show();
        return snackbar;
    }
}
