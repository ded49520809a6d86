package com.welrovan;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.util.ComponentKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** An app's label in the launcher: the one the user gave it, else its own. */
@RunWith(RobolectricTestRunner.class)
public class CustomLabelTest {

    @Test
    public void storedLabelReplacesTheAppsOwnUnlessEmpty() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = "com.example.mail";
        activity.name = "com.example.mail.Inbox";
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = activity.packageName;
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(
                activity, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        String own = info.getLabel().toString();
        LauncherActivityCachingLogic logic = new LauncherActivityCachingLogic(context);
        assertEquals(own, logic.getLabel(info).toString());

        String key = new ComponentKey(new ComponentName(activity.packageName, activity.name),
                Process.myUserHandle()).toString();
        context.getSharedPreferences("custom_labels", Context.MODE_PRIVATE).edit().putString(key, "Work mail").commit();
        assertEquals("Work mail", logic.getLabel(info).toString());

        context.getSharedPreferences("custom_labels", Context.MODE_PRIVATE).edit().putString(key, "").commit();
        assertEquals(own, logic.getLabel(info).toString());
    }
}
