/*
 * Lazily creates one shared holder under double-checked locking; callers store a Context with
 * setContext and read it with getContext, which returns null until set.
 */
package com.welrovan;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Singleton class to hold a Context.
 */
public class ApplicationContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static volatile ApplicationContextHolder instance;
    public Context context;

    public static ApplicationContextHolder getInstance() {
        if (instance == null) {
            synchronized (ApplicationContextHolder.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new ApplicationContextHolder();
                }
            }
        }
        return instance;
    }

    private ApplicationContextHolder() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
    }
}
