// Stand-in for AOSP Launcher3's MainThreadInitializedObject (the launcher host is not served): one object per process, made from the application context on first use.
package com.android.launcher3.util;

import android.content.Context;

public class MainThreadInitializedObject<T> {

    public interface ObjectProvider<T> {
        T get(Context context);
    }

    private final ObjectProvider<T> mProvider;
    private T mValue;

    public MainThreadInitializedObject(ObjectProvider<T> provider) {
        mProvider = provider;
    }

    public synchronized T get(Context context) {
        if (mValue == null) {
            mValue = mProvider.get(context.getApplicationContext());
        }
        return mValue;
    }
}
