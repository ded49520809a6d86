package app.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(AndroidJUnit4.class)
public class SmsRoleCheckerTest {

    @Test
    public void defaultSmsRequestHandsItsResultToTheCaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        Intent request = new Intent("android.app.role.action.REQUEST_ROLE");
        List<Integer> results = new ArrayList<>();

        SmsRoleChecker.INSTANCE.requestDefaultSms(null, host, request, (code, data) -> results.add(code));
        assertEquals(request.getAction(), shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);

        assertEquals(List.of(Activity.RESULT_OK), results);
    }
}
