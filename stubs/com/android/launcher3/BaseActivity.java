// Stand-in for AOSP Launcher3's BaseActivity (the launcher host is not served): only what the project calls.
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /** The BaseActivity that {@code context} is, or wraps; throws IllegalArgumentException when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends BaseActivity> T fromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (T) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("Cannot find BaseActivity in parent tree");
    }
}
