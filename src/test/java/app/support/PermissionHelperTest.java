package app.support;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PermissionHelperTest {

    @Test
    public void answerReachesEachCallbackGrantedFirstThenDeniedWithTheRequestCode() {
        List<String> heard = new ArrayList<>();
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionsDenied(int code, @NonNull List<String> list) {
                heard.add("denied " + code + " " + list);
            }

            @Override
            public void onPermissionsGranted(int code, @NonNull List<String> list) {
                heard.add("granted " + code + " " + list);
            }

            @Override
            public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] results) {
            }
        };

        PermissionHelper.dispatchPermissionResult(7,
                new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED},
                new Object(), callback);

        assertEquals(List.of("granted 7 [" + Manifest.permission.READ_EXTERNAL_STORAGE + "]",
                "denied 7 [" + Manifest.permission.CALL_PHONE + "]"), heard);
    }
}
