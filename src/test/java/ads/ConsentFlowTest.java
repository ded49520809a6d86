package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.adsdk.android.ads.gdpr.custom.CustomConsentActivity;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads.consent.ConsentHelper;
import ads.consent.ConsentTool;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ConsentFlowTest {
    private final List<Boolean> answers = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        AdTestSupport.resetAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppLovinSdkConfiguration.reportedState = AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY;
        ConsentInformation.formAvailable = false;
        ConsentInformation.reportedStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }

    @Test
    public void umpAnswersNoConsentNeededAndNoFormShows() {
        ConsentHelper.getInstance().collectConsent(activity, ConsentTool.GOOGLE_UMP,
                "https://policy.example/privacy.html", answers::add);
        assertEquals(List.of(false), answers);
        assertFalse(ConsentHelper.getInstance().showConsentForm(activity, false, () -> { }));
    }

    @Test
    public void umpFormDueIsShownAndDismissed() {
        ConsentInformation.formAvailable = true;
        ConsentInformation.reportedStatus = ConsentInformation.ConsentStatus.REQUIRED;
        ConsentHelper.getInstance().collectConsent(activity, ConsentTool.GOOGLE_UMP,
                "https://policy.example/privacy.html", answers::add);
        assertEquals(List.of(true), answers);
        boolean[] dismissed = {false};
        assertTrue(ConsentHelper.getInstance().showConsentForm(activity, false, () -> dismissed[0] = true));
        AdTestSupport.idle();
        assertTrue(dismissed[0]);
    }

    /** MAX answers only once its SDK has started; GDPR applying then opens the app's consent screen. */
    @Test
    public void maxWaitsForTheSdkThenOpensTheConsentScreen() {
        AppLovinSdkConfiguration.reportedState = AppLovinSdkConfiguration.ConsentDialogState.APPLIES;
        ConsentHelper.getInstance().collectConsent(activity, ConsentTool.MAX,
                "https://policy.example/privacy.html", answers::add);
        assertTrue(answers.isEmpty());

        AdTestSupport.startAds();
        assertEquals(List.of(true), answers);

        assertTrue(ConsentHelper.getInstance().showConsentForm(activity, false, () -> { }));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomConsentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://policy.example/privacy.html", admob.mediation.CustomConsentManager.getConsentString());

        // Accepting on the consent screen stores the choice and hands it to the ad SDK.
        org.robolectric.android.controller.ActivityController<CustomConsentActivity> screen =
                Robolectric.buildActivity(CustomConsentActivity.class, started).setup();
        app.testing.Screenshots.save(screen.get(), "consent_privacy");
        screen.get().findViewById(com.union.tools.R.id.oxsdk_consent_privacy_accept).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals(Boolean.TRUE, com.applovin.sdk.AppLovinPrivacySettings.hasUserConsent);
        assertEquals(Boolean.TRUE, com.unity3d.ads.metadata.MetaData.committed.get("gdpr.consent"));
    }

    /** A rotation recreates the open consent screen: nothing is stored or dismissed until the user chooses. */
    @Test
    public void rotatingTheConsentScreenKeepsItOpenUntilTheUserAccepts() {
        com.applovin.sdk.AppLovinPrivacySettings.hasUserConsent = null;
        AdTestSupport.startAds();
        int[] dismissed = {0};
        admob.mediation.CustomConsentManager.getInstance(activity).showConsentDialog(activity, () -> dismissed[0]++);
        org.robolectric.android.controller.ActivityController<CustomConsentActivity> screen = Robolectric.buildActivity(
                CustomConsentActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        screen.recreate();
        AdTestSupport.idle();
        assertEquals(0, dismissed[0]);

        screen.get().findViewById(com.union.tools.R.id.oxsdk_consent_privacy_accept).performClick();
        screen.pause().stop().destroy();
        assertEquals(1, dismissed[0]);
        assertEquals(Boolean.TRUE, com.applovin.sdk.AppLovinPrivacySettings.hasUserConsent);
    }
}
