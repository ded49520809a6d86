/*
 * Shows and hides the soft keyboard through the system input method service, and builds spoken
 * descriptions for text. The keyboard methods live on a shared instance that is created on first
 * use, while the content-description helper and the one-shot hide helper are static.
 * focusAndShowKeyboard makes an EditText focusable and focuses it. About 100 ms later, on the
 * view's own message queue, it calls showKeyboard, which focuses the view again and asks the input
 * method to show.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class KeyboardHelper {
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * object.
     */
    public static volatile KeyboardHelper instance=null;

    public interface KeyboardVisibilityObserver {

        boolean isVisible();

        void addListener2(Listener listener);

        void removeListener(Listener listener);
    }

    public interface Listener {

    }

    /**
     * What a screen reader says for a name: a phone number is read digit by digit, anything else
     * as it is.
     */
    public static String getContentDescription(android.content.res.Resources res, String text) {
        // Spaces are removed only for the phone-number test. If the test passes for text such as
        // "12 34", the loop drops the spaces and adds one after each character, giving "1 2 3 4"
        // once the trailing space is trimmed.
        if (text == null || !android.telephony.PhoneNumberUtils.isGlobalPhoneNumber(text.replace(" ", ""))) {
            return text;
        }
        StringBuilder spoken = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c != ' ') {
                spoken.append(c).append(' ');
            }
        }
        return spoken.toString().trim();
    }

    public static KeyboardHelper getInstance(){
       // The first check avoids taking the lock once the instance exists. The second check, made
       // under the class lock, stops two threads that both saw null from each creating an
       // instance.
       if (instance==null){
           synchronized(KeyboardHelper.class){
              if (null==instance) {
                  instance=new KeyboardHelper();
              }
           }
       }
        return instance;
    }

    public static void hideSoftInput(@NonNull Context context, @NonNull View view) {
        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(@NonNull Context context, @NonNull View editText) {
        Assertions.checkNotNull(context);
        Assertions.checkNotNull(editText);
        InputMethodManager systemService = (InputMethodManager) context.getSystemService("input_method");
        if (systemService != null) {
            editText.requestFocus();
            systemService.showSoftInput(editText, 0);
        }
    }

    public void hideKeyboard(@NonNull Context context, @NonNull View editText) {
        Assertions.checkNotNull(context);
        Assertions.checkNotNull(editText);
        InputMethodManager systemService = (InputMethodManager) context.getSystemService("input_method");
        if (systemService != null) {
            systemService.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Nothing happens if either argument is null. Showing the keyboard is deferred by 100 ms on
     * the view's message queue, so it runs after the focus request made here.
     */
    public void focusAndShowKeyboard(final Context context, final EditText editText) {
        if (context != null && editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null && editText != null) {
                        showKeyboard(context, editText);
                    }
                }
            }, 100);
        }
    }
}
