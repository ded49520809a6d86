/*
 * Hosts RingtoneSettingFragment and saves the tone the user picks, either as the global
 * notification sound or for one conversation, depending on the "extra_from" intent extra. The
 * incoming URI string is parsed into mSelectedUri and also passed to the fragment. The fragment
 * reports picks through onRingtonePicked, which updates mSelectedUri and saves it. finish always
 * returns the latest selection as RESULT_OK. A banner ad is created in onCreate and destroyed in
 * onDestroy.
 */
package com.renvelix.messaging.module.ui.settings.ringtone;

import ads.setup.AdPlatformManager;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;

import app.base.SwipeActivity;

import ads.banner.BannerCallback;
import ads.banner.BaseBannerAd;

import app.core3.AppHolder;

/**
 * This Activity is for choosing a ringtone for received SMS.
 */
public class RingtoneActivity extends SwipeActivity
        implements RingtoneSettingFragment.RingtonePickedListener {

    /**
     * Callers pass an empty string when the pick is null, so "" in this setting means no tone is
     * selected.
     */
    public void saveRingtoneUri(String ringtoneUri) {

        AppHolder.getInstance().getSettings().putString(getResources().getString(R.string.notification_sound_pref_key), ringtoneUri);

    }


    @Override
    public void finish() {
        // The toolbar navigation also ends here, so the result is set on those exits too; if
        // nothing was picked and no URI came in, the extra holds null.
        Intent intent = new Intent();
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, mSelectedUri);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    public Toolbar toolbar;
    public TextView titleView;

    public BaseBannerAd bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);
        initViews();
        // The listener is attached before the fragment is committed, so every pick reaches this
        // activity.
        final RingtoneSettingFragment fragment = new RingtoneSettingFragment();
        fragment.setPickedListener(this);
        final Bundle arguments = new Bundle();
        String ringTone = getIntent().getStringExtra("extra_ringtone_uri_string");
        mFrom = getIntent().getStringExtra("extra_from");
        // A missing or empty extra leaves mSelectedUri null, but the raw string, which may be
        // null, is still forwarded to the fragment.
        if(!TextUtils.isEmpty(ringTone)){
            mSelectedUri = Uri.parse(ringTone);
        }
        arguments.putString("extra_ringtone_uri_string", ringTone);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        loadBannerAd();
    }

    @Override
    public void onDestroy() {
        // Null if the activity is destroyed before loadBannerAd has created the banner.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    public String mFrom;
    @Override
    public void onRingtonePicked(final Uri ringtoneUri) {
        mSelectedUri = ringtoneUri;
        // From settings or themes, the pick becomes the global sound, and a null pick is stored as
        // "".
        if (("from_settings".equals(mFrom) || "from_themes".equals(mFrom))) {
            if(mSelectedUri!=null){
                saveRingtoneUri(mSelectedUri.toString());
            }else{
                saveRingtoneUri("");
            }
        }else if("from_PEOPLE_OPTION".equals(mFrom)){
            String conversationId;
            String ringtoneUriString = "";
            if(mSelectedUri!=null){
                ringtoneUriString = mSelectedUri.toString();
            }
            conversationId = getIntent().getStringExtra("conversation_id");
            if (!TextUtils.isEmpty(conversationId)){
                UpdateConversationOptionsAction.updateRingtone(conversationId, ringtoneUriString);
            }

        }
    }
    public Uri mSelectedUri;

    public final void loadBannerAd() {
        // A platform type of 0 selects the first ad unit ID, and any other value selects the
        // second.
        int intBack = AdPlatformManager.getInstance().getPlatformType(this.getApplicationContext());
        String adId = intBack == 0 ? "YOUR_AD_UNIT_ID" : "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        bannerAd = BaseBannerAd.createBanner(this, adId);
        bannerAd.setListener(new BannerCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is added to the container only after it has loaded, so a failed load
                // leaves the container untouched.
                bannerAd.showInContainer((ViewGroup) findViewById(R.id.ad_container), "SMS Launcher_B");
            }
        });
        bannerAd.setScreenName("SMS Launcher_B");
    }

    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView =findViewById(R.id.title);
        titleView.setText(R.string.ringtone_setting_title);
    }
}
