/*
 * Hosts the consent flow in one container and opens on either the privacy screen or the options
 * screen depending on the target_ui extra, implementing the listeners of both fragments. User
 * actions set consentResult and finish the activity; onDestroy then writes that value to the
 * consent preferences and tells CustomConsentManager the screen was dismissed. The privacy screen
 * can push the options screen onto the back stack, and back returns to it before closing.
 */
package com.adsdk.android.ads.gdpr.custom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.union.tools.R;

import admob.mediation.AdTracker;
import admob.mediation.CustomConsentManager;

/**
 * @description: 自定义同意页面
 */
public class CustomConsentActivity extends AppCompatActivity
    implements PrivacyFragment.PrivacyListener, ConsentOptionsFragment.ConsentOptionListener {

  // 1 accepted, 0 rejected, -1 no choice made
  public int consentResult = -1;

  /**
   * Intent that opens on the privacy screen; target_ui 0 is also what onCreate falls back to when
   * the extra is missing.
   */
  public static Intent createPrivacyIntent(Context context) {
    Intent intent = new Intent(context, CustomConsentActivity.class);
    intent.putExtra("target_ui", 0);
    return intent;
  }

  /**
   * Intent that opens directly on the options screen (target_ui 1).
   */
  public static Intent createOptionsIntent(Context context) {
    Intent intent = new Intent(context, CustomConsentActivity.class);
    intent.putExtra("target_ui", 1);
    return intent;
  }

  /**
   * Tracks 1 as a yes and any other value, including -1, as a no, then stores the result under
   * pref_custom_consent_string when preferences are available.
   */
  public final void saveConsentChoice(int result) {
    if (result == 1) {
      AdTracker.trackEvent("consent_gdpr_yes", null);
    } else {
      AdTracker.trackEvent("consent_gdpr_no", null);
    }

    CustomConsentManager manager = CustomConsentManager.getInstance(CustomConsentActivity.this);
    SharedPreferences sp = manager.getPreferences();
    if (sp != null) {
      SharedPreferences.Editor editor = sp.edit();
      int preResult = sp.getInt("pref_custom_consent_string", -1);
      if (preResult == -1 && result == -1) {
        editor.remove("pref_custom_consent_string").apply();
      }
      editor.putInt("pref_custom_consent_string", result).apply();
    }
  }

  @Override
  public void onSaveClick(boolean isChecked) {
    AdTracker.trackEvent(
        isChecked ? "click_sdk_consent_save_accept" : "click_sdk_consent_save_reject", null);
    // Checked maps to 1 and unchecked to 0; the value is written when the activity is destroyed
    // while finishing.
    consentResult = isChecked ? 1 : 0;
    finish();
  }

  @Override
  public void onBackClick(boolean isChecked) {
    // Routes through onBackPressed so the options back button and the system back key behave
    // alike; the checkbox state is not recorded on this path.
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    AdTracker.trackEvent("click_sdk_consent_back_key", null);
    // With no stacked fragment, back closes the activity and keeps the current result; otherwise
    // it pops the options screen back to the privacy screen.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      finish();
      saveConsentChoice(consentResult);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFinishOnTouchOutside(false);
    setContentView(R.layout.oxsdk_consent_activity);

    CustomConsentManager manager = CustomConsentManager.getInstance(this);
    SharedPreferences sp = manager.getPreferences();
    // Starts from the stored result, or -1 when nothing is stored, so leaving without choosing
    // writes back the earlier value.
    consentResult = sp.getInt("pref_custom_consent_string", -1);

    Intent intent = getIntent();
    int target = intent.getIntExtra("target_ui", 0);

    // After recreation the fragment manager restores the fragment already shown, so adding one
    // again would duplicate it; commitNow attaches the fragment before onCreate returns.
    if (savedInstanceState == null) {
      if (target == 1) {
        // Options UI
        getSupportFragmentManager()
            .beginTransaction()
            .replace(
                R.id.ad_sdk_consent_container,
                ConsentOptionsFragment.newInstance(),
                ConsentOptionsFragment.OPTIONS_TAG)
            .commitNow();
      } else {
        // Privacy UI
        getSupportFragmentManager()
            .beginTransaction()
            .replace(
                R.id.ad_sdk_consent_container,
                PrivacyFragment.newInstance(),
                PrivacyFragment.PRIVACY_TAG)
            .commitNow();
      }
    }
  }

  @Override
  public void onDestroy() {
    // Saving here covers every exit path, including finish() after accept or save. A rotation
    // destroys the activity without finishing it; the recreated screen is still open.
    if (isFinishing()) {
      saveConsentChoice(consentResult);
    }
    super.onDestroy();
    // Dismissal is reported only on a real close, after the result has been saved above.
    if (isFinishing()) {
      CustomConsentManager.getInstance(this).notifyDismissed();
    }
  }

  /**
   * Reuses an existing options fragment found by tag and adds the swap to the back stack so back
   * returns to the privacy screen.
   */
  public final void showOptionsFragment() {
    FragmentManager fm = getSupportFragmentManager();
    Fragment fragment = fm.findFragmentByTag(ConsentOptionsFragment.OPTIONS_TAG);
    if (fragment == null) {
      fragment = ConsentOptionsFragment.newInstance();
    }
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.ad_sdk_consent_container, fragment, ConsentOptionsFragment.OPTIONS_TAG)
        .addToBackStack(ConsentOptionsFragment.OPTIONS_TAG)
        .commit();
  }

  @Override
  public void onMore() {
    AdTracker.trackEvent("click_sdk_consent_more", null);
    showOptionsFragment();
  }

  @Override
  public void onLinkClick(String url) {
    Intent it = new Intent(Intent.ACTION_VIEW);
    it.setData(Uri.parse(url));
    try {
      startActivity(it);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, getString(R.string.oxsdk_consent_consent_open_failed), Toast.LENGTH_LONG)
          .show();
    }
  }

  @Override
  public void onAccept() {
    AdTracker.trackEvent("click_sdk_consent_save_accept", null);
    // Accepting on the privacy screen sets 1 and closes; onDestroy then stores it.
    consentResult = 1;
    finish();
  }
}
