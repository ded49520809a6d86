package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(AndroidJUnit4.class)
public class PermissionUtilsTest {

    @Test
    public void requestSplitsTheAnswerIntoGrantedAndDenied() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> answer = new ArrayList<>();
        PermissionUtils.requestPermissionsFromActivity(activity,
                (allGranted, granted, denied) -> answer.addAll(Arrays.asList(allGranted, granted, denied)),
                PermissionUtils.smsPermissions);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(false, Arrays.asList(Manifest.permission.READ_SMS),
                Arrays.asList(Manifest.permission.SEND_SMS)), answer);
    }
}
