package com.renvelix.messaging.module.ui.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import ads.consent.ConsentHelper;
import app.base.SwipeActivity;
import app.support.PrivacyAgreementHandler;

import com.welrovan.overlay.R;

/**
 * Settings → Others: the app's name and version, with its privacy policy, user agreement and the
 * consent (GDPR) form.
 */
public class OthersActivity extends SwipeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.privacy_layout).setOnClickListener(v -> PrivacyAgreementHandler.INSTANCE.openPrivacyPolicy(this));
        findViewById(R.id.user_agreement).setOnClickListener(v -> PrivacyAgreementHandler.INSTANCE.openUserAgreement(this));
        findViewById(R.id.tv_gdpr).setOnClickListener(v -> ConsentHelper.getInstance().showConsentForm(this, true, null));
    }
}
