package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.module.ui.settings.language.LanguageActivity;
import com.welrovan.guide.ui.GuideActivity;
import com.welrovan.guide.ui.SetLauncherTipActivity;
import com.welrovan.guide.ui.SetSmsTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.testing.Screenshots;
import sms.launcher.guide.ui.SetLauncherFromBgActivity;

/** The onboarding pages, tips and prompts, as a first run meets them: each shows its words and labelled buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnboardingScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** A page over the guide's other pages: opaque, and each named text or button shown with words. */
    private static void assertShows(View page, int... ids) {
        assertTrue(page.getBackground() instanceof ColorDrawable);
        assertEquals(255, ((ColorDrawable) page.getBackground()).getAlpha());
        for (int id : ids) {
            TextView view = page.findViewById(id);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            assertFalse(view.getText().toString().trim().isEmpty());
        }
    }

    private static Fragment top(GuideActivity guide) {
        List<Fragment> pages = guide.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1);
    }

    @Test
    public void guidePagesTipsAndPromptsShowTheirWordsAndButtons() throws Exception {
        TestApp.installAppHolder();
        TestApp.setOtherHomeApp();
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        idle();
        Screenshots.save(guide, "guide-start");
        guide.findViewById(com.welrovan.overlay.R.id.tv_start).performClick();
        idle();

        // The default-launcher page covers the start page; its skip shows only after tries.
        View launcherPage = top(guide).requireView();
        Screenshots.save(guide, "guide-set-launcher");
        assertShows(launcherPage, com.welrovan.overlay.R.id.tv_title, com.welrovan.overlay.R.id.tv_des,
                com.welrovan.overlay.R.id.tv_set);
        assertEquals(View.GONE, launcherPage.findViewById(com.welrovan.overlay.R.id.tv_skip).getVisibility());
        launcherPage.findViewById(com.welrovan.overlay.R.id.tv_set).performClick();
        idle();
        Intent tip = shadowOf(guide).getNextStartedActivity();
        while (tip != null && (tip.getComponent() == null
                || !SetLauncherTipActivity.class.getName().equals(tip.getComponent().getClassName()))) {
            tip = shadowOf(guide).getNextStartedActivity();
        }
        Activity launcherTip = Robolectric.buildActivity(SetLauncherTipActivity.class, tip).setup().get();
        View lottie = launcherTip.findViewById(com.android.launcher3.R.id.lav_tip);
        assertTrue(lottie.getWidth() > 0 && lottie.getHeight() > 0);

        // The default-SMS page, and the tip card its button opens (declared once).
        guide.openNextGuidePage();
        idle();
        View smsPage = top(guide).requireView();
        Screenshots.save(guide, "guide-set-sms");
        assertShows(smsPage, com.welrovan.overlay.R.id.tv_title, com.welrovan.overlay.R.id.tv_des,
                com.welrovan.overlay.R.id.tv_set);
        smsPage.findViewById(com.welrovan.overlay.R.id.tv_set).performClick();
        Intent smsTip = shadowOf(guide).getNextStartedActivity();
        while (smsTip != null && (smsTip.getComponent() == null
                || !SetSmsTipActivity.class.getName().equals(smsTip.getComponent().getClassName()))) {
            smsTip = shadowOf(guide).getNextStartedActivity();
        }
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertEquals(1, Arrays.stream(activities).filter(a -> a.name.equals(SetSmsTipActivity.class.getName())).count());
        Activity smsTipScreen = Robolectric.buildActivity(SetSmsTipActivity.class, smsTip).setup().get();
        idle();
        Screenshots.save(smsTipScreen, "guide-sms-tip");
        TextView tip1 = smsTipScreen.findViewById(com.welrovan.overlay.R.id.set_default_sms_tip1_tv);
        assertTrue(tip1.getWidth() > 0 && tip1.getText().length() > 0);

        // Back home from the guide: the swipe hint, with its words.
        guide.dismissGuide();
        ActivityController<LauncherActivity> back = Robolectric.buildActivity(LauncherActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup();
        idle();
        DialogFragment hint = (DialogFragment) back.get().getSupportFragmentManager().getFragments().get(0);
        Screenshots.save(hint.getDialog().getWindow().getDecorView(), "home-swipe-hint");
        TextView hintText = hint.requireView().findViewById(com.android.launcher3.R.id.tv_tip);
        assertTrue(hintText.getWidth() > 0 && hintText.getText().length() > 0);
        hint.dismiss();
        idle();

        // The next visit offers another try while the app is not the default home.
        back.pause().resume();
        idle();
        DialogFragment retry = (DialogFragment) back.get().getSupportFragmentManager().findFragmentByTag("set_launcher_retry");
        Screenshots.save(retry.getDialog().getWindow().getDecorView(), "home-retry");
        TextView tryAgain = retry.requireView().findViewById(com.android.launcher3.R.id.tv_try_again);
        assertTrue(tryAgain.getWidth() > 0 && tryAgain.getText().length() > 0);

        // The full-screen prompt after leaving for another home app, and the language screen's confirm icon.
        Activity fromBg = Robolectric.buildActivity(SetLauncherFromBgActivity.class).setup().get();
        idle();
        Screenshots.save(fromBg, "prompt-from-background");
        assertShows((View) fromBg.findViewById(com.android.launcher3.R.id.iv_bg).getParent(),
                com.android.launcher3.R.id.tv_tip1, com.android.launcher3.R.id.tv_des, com.android.launcher3.R.id.tv_set);
        Activity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        Screenshots.save(language, "language");
        View confirm = language.findViewById(com.welrovan.overlay.R.id.iv_right);
        assertTrue(confirm.getWidth() > 0 && confirm.getHeight() > 0);
    }
}
