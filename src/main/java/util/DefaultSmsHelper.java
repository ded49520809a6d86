package util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;

import app.base.ConversationNavigator;
import app.base.TransitionFactory;
import app.support.UiUtils;

/**
 * Asks the user to make the app the default SMS app (request 1903), which sending and deleting
 * need; a send that waited for it runs once the app has become the default.
 */
public class DefaultSmsHelper {

    public static final int REQUEST_DEFAULT_SMS = 1903;

    public Runnable pendingAction;

    /**
     * Shows the "make this your default SMS app" snackbar over the screen; its button asks for the
     * role. With sending set, the runnable runs when the role is granted.
     */
    public void warnIfNotDefault(boolean sending, Runnable runnable, View composeView, View rootView,
            Activity activity, Fragment fragment) {
        final Intent intent = ConversationNavigator.getInstance().createDefaultSmsIntent(activity);
        if (intent == null) {
            return;
        }
        pendingAction = sending ? runnable : null;
        UiUtils.startTransition(activity, rootView, activity.getString(R.string.requires_default_sms_app),
                TransitionFactory.Transition.create(() -> fragment.startActivityForResult(intent, REQUEST_DEFAULT_SMS),
                        activity.getString(R.string.requires_default_sms_change_button)), null, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_DEFAULT_SMS && resultCode == Activity.RESULT_OK && pendingAction != null) {
            Runnable action = pendingAction;
            pendingAction = null;
            action.run();
        }
    }
}
