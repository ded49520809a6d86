package com.renvelix.messaging.module.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.bean.DraftMessageData;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.MmsSizeLimitSettingPreference;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;

import app.binding.Binding;
import app.core3.MessengerStart;
import app.testing.Screenshots;
import app.support.SettingsStore;
import sms.MmsConfig;

/** The Settings tab's "Advanced" entry and the screen it opens. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
public class AdvancedSettingsActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
    }

    @After
    public void stop() {
        MmsConfig.configs.clear();
        MessengerStart.stop();
    }

    AdvancedSettingsActivity.AdvancedSettingsFragment openFromSettingsTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        settings.onPreferenceTreeClick(settings.findPreference(app.getString(R.string.advanced_pref_key)));
        Intent started = shadowOf(host).getNextStartedActivity();
        AdvancedSettingsActivity advanced = Robolectric.buildActivity(AdvancedSettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(advanced, "advanced");
        // the settings list starts below the title bar
        assertTrue(advanced.findViewById(R.id.content).getTop() >= advanced.toolbar.getBottom());
        return (AdvancedSettingsActivity.AdvancedSettingsFragment)
                advanced.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The row of the preference with this key, scrolled onto the screen. */
    public static View rowOf(PreferenceFragmentCompat fragment, int key) {
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(fragment.findPreference(fragment.getString(key)));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row, saves a picture of its dialog, taps the choice at this position and OK. */
    static void choose(View row, String picture, int choice) {
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(dialog.getWindow().getDecorView(), picture);
        ListView choices = dialog.getListView() != null ? dialog.getListView() : dialog.findViewById(R.id.list_view);
        View item = choices.getChildAt(choice);
        SettingsScreensTest.assertShown(item.findViewById(R.id.tv_content));
        assertTrue(item.getTop() >= choices.getChildAt(choice - 1).getBottom());
        choices.performItemClick(item, choice, choice);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longMessagesGoAsMmsAfterThePartsChosenInTheirRow() {
        AdvancedSettingsActivity.AdvancedSettingsFragment fragment = openFromSettingsTab();
        View row = rowOf(fragment, R.string.convert_sms_to_mms_pref_key);
        SettingsScreensTest.assertShown(row.findViewById(R.id.tv_threshold));

        choose(row, "convert_sms_to_mms_dialog", 1);

        assertEquals(app.getResources().getStringArray(R.array.convert_sms_to_mms_threshold_list)[1],
                ((TextView) row.findViewById(R.id.tv_threshold)).getText().toString());
        // a text of two SMS parts is sent as one MMS
        Binding<DraftMessageData> draft = Binding.wrap(this);
        draft.bind(new DraftMessageData("1"));
        draft.getData().setMessageText("x".repeat(200));
        assertEquals(MessageData.PROTOCOL_MMS, draft.getData().prepareMessageForSending(draft).protocol);
    }

    @Test
    public void mmsSizeLimitChosenInItsRowIsKept() {
        AdvancedSettingsActivity.AdvancedSettingsFragment fragment = openFromSettingsTab();
        View row = rowOf(fragment, R.string.mms_size_limit_pref_key);
        Screenshots.save(fragment.requireActivity(), "advanced_mms_rows");
        SettingsScreensTest.assertShown(row.findViewById(R.id.tv_choice));

        choose(row, "mms_size_limit_dialog", 2);

        assertEquals(1024, MmsSizeLimitSettingPreference.getSizeLimit());
        assertEquals("1 MB", ((TextView) row.findViewById(R.id.tv_choice)).getText().toString());
    }

    @Test
    public void switchChangedOnTheAdvancedScreenIsStoredForTheSim() {
        AdvancedSettingsActivity.AdvancedSettingsFragment fragment = openFromSettingsTab();
        String key = app.getString(R.string.split_long_sms_pref_key);
        TwoStatePreference split = fragment.findPreference(key);
        boolean before = split.isChecked();

        split.performClick();

        assertEquals(!before, SettingsStore.forSlot(-1).getBoolean(key, before));
    }

    @Test
    public void typedPhoneNumberIsStoredAndAnEmptyOneRemoved() {
        AdvancedSettingsActivity.AdvancedSettingsFragment fragment = openFromSettingsTab();
        String key = app.getString(R.string.mms_phone_number_pref_key);

        fragment.phoneNumberPref.setText("5550100");
        assertEquals("5550100", SettingsStore.forSlot(-1).getString(key, null));

        fragment.phoneNumberPref.setText("");
        assertNull(SettingsStore.forSlot(-1).getString(key, null));
    }

    @Test
    public void mmsSettingsAreDisabledWhileAnotherAppHandlesSms() {
        AdvancedSettingsActivity.AdvancedSettingsFragment fragment = openFromSettingsTab();

        assertFalse(fragment.groupMmsPref.isEnabled());
        assertFalse(fragment.findPreference(app.getString(R.string.auto_retrieve_mms_pref_key)).isEnabled());
        assertTrue(fragment.findPreference(app.getString(R.string.split_long_sms_pref_key)).isEnabled());
    }

    @Test
    public void groupMessagingChoiceIsStoredAndShownAsTheSummary() {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        AdvancedSettingsActivity.AdvancedSettingsFragment fragment = openFromSettingsTab();
        String key = app.getString(R.string.group_mms_pref_key);
        assertEquals(app.getString(R.string.enable_group_mms), fragment.groupMmsPref.getSummary().toString());

        fragment.groupMmsPref.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(dialog.getWindow().getDecorView(), "group_mms_dialog");
        RadioButton enable = dialog.findViewById(R.id.enable_group_mms_button);
        assertTrue(enable.getHeight() > 0 && dialog.findViewById(R.id.disable_group_mms_button).getTop() >= 0
                && enable.getTop() >= dialog.findViewById(R.id.disable_group_mms_button).getBottom());
        ((RadioButton) dialog.findViewById(R.id.disable_group_mms_button)).performClick();

        assertFalse(SettingsStore.forSlot(-1).getBoolean(key, true));
        assertEquals(app.getString(R.string.disable_group_mms), fragment.groupMmsPref.getSummary().toString());
    }

    @Test
    public void deliveryReportsAreNotOfferedWhenTheCarrierHasNone() {
        Bundle carrier = new Bundle();
        carrier.putBoolean(SmsManager.MMS_CONFIG_SMS_DELIVERY_REPORT_ENABLED, false);
        MmsConfig.configs.put(-1, carrier);

        AdvancedSettingsActivity.AdvancedSettingsFragment fragment = openFromSettingsTab();

        assertNull(fragment.findPreference(app.getString(R.string.delivery_reports_pref_key)));
    }

    @Test
    public void faqEntryOpensTheQuestionList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        settings.onPreferenceTreeClick(settings.findPreference(app.getString(R.string.faq_pref_key)));

        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.ListView questions = faq.findViewById(R.id.lv_faq);
        assertEquals(app.getResources().getStringArray(R.array.faq_q).length, questions.getAdapter().getCount());
        Screenshots.save(faq, "faq");
        android.view.View first = questions.getChildAt(0);
        for (int id : new int[]{R.id.tv_question, R.id.tv_answer}) {
            android.widget.TextView text = first.findViewById(id);
            assertTrue(text.getWidth() > 0 && text.getHeight() > 0 && text.getText().length() > 0);
        }
        assertTrue(questions.getChildAt(1).getTop() >= first.getBottom());
    }
}
