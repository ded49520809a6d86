/*
 * Shows the privacy notice with the app's name filled in and forwards its accept and more buttons
 * to the hosting activity's PrivacyListener.
 */
package com.adsdk.android.ads.gdpr.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.union.tools.R;

import admob.mediation.AdTracker;
import admob.mediation.AppNameProvider;

/**
 * @description: 隐私页面
 */
public class PrivacyFragment extends Fragment {
  public static final String PRIVACY_TAG = "b";
  public PrivacyListener privacyListener;

  public static PrivacyFragment newInstance() {
    return new PrivacyFragment();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The host activity must implement PrivacyListener, or this cast throws a ClassCastException.
    privacyListener = (PrivacyListener) getActivity();
    AdTracker.trackEvent("show_sdk_consent_privacy", null);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.oxsdk_consent_privacy_fragment, container, /* attachToRoot= */ false);
    String defaultAppName = getString(R.string.oxsdk_consent_privacy_app_name_default);
    String appName = AppNameProvider.getAppName(view.getContext());
    // The default name is used when the provider returns null or an empty string.
    if (TextUtils.isEmpty(appName)) {
      appName = defaultAppName;
    }

    String privacy = getString(R.string.oxsdk_consent_privacy_content);
    AppCompatTextView tvPrivacy = view.findViewById(R.id.oxsdk_consent_privacy_content);
    // The content string is used as a format pattern with appName as its single argument.
    tvPrivacy.setText(String.format(privacy, appName));

    view.findViewById(R.id.oxsdk_consent_privacy_accept)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                privacyListener.onAccept();
              }
            });

    view.findViewById(R.id.oxsdk_consent_privacy_more)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                privacyListener.onMore();
              }
            });
    return view;
  }

  /**
   * Callbacks for the two buttons; the activity handles accept by closing with consent 1 and more
   * by showing the options screen.
   */
  public interface PrivacyListener {
    void onAccept();

    void onMore();
  }
}
