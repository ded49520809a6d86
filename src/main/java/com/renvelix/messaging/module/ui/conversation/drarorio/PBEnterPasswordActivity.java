/*
 * Shows a four-digit PIN screen that either creates the private box password (enter, then confirm)
 * or checks an entry against the one stored in default shared preferences, with optional
 * fingerprint unlock. Digit keys go through onNumClick, appendButtonDigit and appendDigit into
 * four boxes filled left to right, and a change on the fourth box fires the listener from
 * initPasswordListener, which picks verifyPassword, processPasswordStep, direct success or
 * onWrongPassword. Five wrong entries store a timestamp and start PasswordHandler message 0, which
 * counts lockCountdown down each second; keys are ignored while it is not 30. onCreate must run
 * bindViews before setupToolbar, applyThemes and initPasswordListener, since those read the bound
 * fields.
 */
package com.renvelix.messaging.module.ui.conversation.drarorio;

import app.base.SwipeActivity;

import app.lifecycle.BubbleThemeHelper;

import app.support.MessageUtils;

import biometric.BiometricHelper;

import toast.ToastCompat;

import bus.MessageDispatcher;

import event.ClosePrivateFlowEvent;

import seldezo.PrivateBoxPasswordHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.data.action.UpdateConversationPrivateStatusAction;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.module.ui.widget.PasswordTextView;

import java.lang.ref.WeakReference;

public class PBEnterPasswordActivity extends SwipeActivity {

    /**
     * Set true in onCreate and false in onDestroy, so other code can tell whether an instance of
     * this screen exists.
     */
    public static boolean isRunning = false;

    /**
     * Static, so it outlives any one instance; onDestroy dismisses it if set.
     */
    public static Dialog sharedDialog;
    public ActionBar actionBar;
    public Toolbar toolbar;
    /**
     * Seconds left in the wrong-password lockout; 30 is the idle value, and onNumClick only
     * accepts keys while it equals 30.
     */
    public int lockCountdown = 30;
    /**
     * Seconds left on the retry hint driven by handler message 1, reset to 30 when that countdown
     * ends.
     */
    public int retryCountdown = 30;

    /**
     * Read from the "from" extra in onCreate and may become null; callers test it with
     * TextUtils.isEmpty, so null and "" both mean no caller to return a result to.
     */
    public String fromSource = "";
    /**
     * 0 while taking the first entry of a new password, 1 while taking the confirmation; only
     * processPasswordStep changes it.
     */
    public int inputStep;
    public String firstInput;
    public boolean normalBack;
    public EditText inputEdit;
    public Dialog successDialog;
    public View divider10;
    public View divider11;
    public View divider1;
    public View divider2;
    public View divider3;
    public View divider4;
    public View divider5;
    public View divider6;
    public View divider7;
    public View divider8;
    public View divider9;
    public ImageView delButton;
    public TextView headerText;
    public PasswordTextView pwdBox3;
    public PasswordTextView pwdBox4;
    /**
     * The four box contents joined, rebuilt each time the fourth box changes.
     */
    public String newPassword;
    public View key1;
    public View key0;
    public String retrieveHint;
    public int unlockState;

    public View key3;
    public View key2;
    public View key5;
    public View key4;
    public View key7;
    public View key6;
    public View key9;
    public View key8;
    /**
     * Wrong entries since the last lockout; onWrongPassword resets it to 0 on the fifth.
     */
    public int wrongAttempts;

    public View keyDelete;
    public View keyNone;
    public PasswordTextView pwdBox2;
    public PasswordTextView pwdBox1;
    public Dialog fingerprintDialog;
    public TextView retryText;
    public TextView titleText;
    public BiometricHelper fingerprintManager;
    public SharedPreferences prefs;
    /**
     * Created with the activity so lockout messages can be sent from onCreate and onWrongPassword.
     */
    public final PasswordHandler handler = new PasswordHandler(this);

    // Message 0 counts down the lockout on the title, message 1 the retry hint.
    public static class PasswordHandler extends Handler {
        public final WeakReference<PBEnterPasswordActivity> activityRef;
        public PasswordHandler(PBEnterPasswordActivity passwordActivity) { activityRef = new WeakReference<>(passwordActivity); }

        @Override
        public void handleMessage(Message message) {
            PBEnterPasswordActivity passwordActivity = activityRef.get();
            if (passwordActivity != null) {
                switch (message.what) {
                    case 0:
                        // The first message decrements at once, so a lockout started from 30 first
                        // shows 29; when the counter goes from 1 to 0 it is reset to 30, which
                        // unlocks the keypad again.
                        passwordActivity.lockCountdown--;
                        if (getLockCountdown(passwordActivity) > 0) {
                            getHeaderText(passwordActivity).setText(passwordActivity.getString(R.string.pb_retry_after, passwordActivity.lockCountdown));
                            sendEmptyMessageDelayed(0, 1000L);
                        } else {
                            passwordActivity.lockCountdown = 30;
                            getHeaderText(passwordActivity).setText(R.string.pb_enter_password);
                        }
                        break;
                    case 1:
                        // On reaching 0 the branch below restores the input field, clears
                        // unlockState and puts the retrieve hint back in retryText.
                        passwordActivity.retryCountdown--;
                        if (getRetryCountdown(passwordActivity) > 0) {
                            getRetryText(passwordActivity).setText(passwordActivity.getString(R.string.pb_retry_after, passwordActivity.retryCountdown));
                            sendEmptyMessageDelayed(1, 1000L);
                        } else {
                            getInputEdit(passwordActivity).setText("");
                            getInputEdit(passwordActivity).setVisibility(View.VISIBLE);
                            passwordActivity.unlockState = 0;
                            passwordActivity.retryCountdown = 30;
                            getRetryText(passwordActivity).setText(passwordActivity.getString(R.string.retrieve_pwd_dialog_content, passwordActivity.retrieveHint));
                            passwordActivity.highlightRetryTime();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Gives the title, delete icon, four boxes, keypad keys and eleven divider lines their colours
     * from BubbleThemeHelper by theme key name. The number keys are cast to TextView, so the
     * layout must supply them as text views.
     */
    public void applyThemes() {
        BubbleThemeHelper.getInstance().applyTextColor(headerText, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyImageDrawable(delButton, "ic_number_del");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox1, "themes_private_box_password_color");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox2, "themes_private_box_password_color");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox3, "themes_private_box_password_color");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox4, "themes_private_box_password_color");
        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox1, "themes_private_box_key_color");
        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox2, "themes_private_box_key_color");
        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox3, "themes_private_box_key_color");
        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox4, "themes_private_box_key_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key0, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key1, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key2, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key3, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key4, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key5, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key6, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key7, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key8, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView) key9, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key0, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key1, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key2, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key3, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key4, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key5, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key6, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key7, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key8, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(key9, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(keyNone, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(keyDelete, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider1, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider2, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider3, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider4, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider5, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider6, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider7, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider8, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider9, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider10, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider11, "themes_private_box_key_line_color");
    }

    /**
     * Looks up every view this screen touches; it must run before any method that reads these
     * fields.
     */
    public final void bindViews() {
        pwdBox1 = (PasswordTextView) findViewById(R.id.et_pwd1);
        pwdBox2 = (PasswordTextView) findViewById(R.id.et_pwd2);
        pwdBox3 = (PasswordTextView) findViewById(R.id.et_pwd3);
        pwdBox4 = (PasswordTextView) findViewById(R.id.et_pwd4);
        headerText = (TextView) findViewById(R.id.tv_title);
        delButton = (ImageView) findViewById(R.id.del);
        key1 = findViewById(R.id.number_1);
        key2 = findViewById(R.id.number_2);
        key3 = findViewById(R.id.number_3);
        key4 = findViewById(R.id.number_4);
        key5 = findViewById(R.id.number_5);
        key6 = findViewById(R.id.number_6);
        key7 = findViewById(R.id.number_7);
        key8 = findViewById(R.id.number_8);
        key9 = findViewById(R.id.number_9);
        key0 = findViewById(R.id.number_0);
        keyNone = findViewById(R.id.number_none);
        keyDelete = findViewById(R.id.number_del);
        divider1 = findViewById(R.id.line_1);
        divider2 = findViewById(R.id.line_2);
        divider3 = findViewById(R.id.line_3);
        divider4 = findViewById(R.id.line_4);
        divider5 = findViewById(R.id.line_5);
        divider6 = findViewById(R.id.line_6);
        divider7 = findViewById(R.id.line_7);
        divider8 = findViewById(R.id.line_8);
        divider9 = findViewById(R.id.line_9);
        divider10 = findViewById(R.id.line_10);
        divider11 = findViewById(R.id.line_11);
    }

    /**
     * Two-step password creation. In step 0 the entry is kept in firstInput and the title asks for
     * confirmation; in step 1 a match is saved under "pref_pb_password", and a mismatch shows a
     * toast and returns to step 0 with an empty firstInput. Step 1 is only reached after step 0
     * has set firstInput.
     */
    public final void processPasswordStep(SharedPreferences prefs) {
        if (inputStep == 0) {
            headerText.setText(getString(R.string.pb_confirm_password));
            inputStep = 1;
            firstInput = newPassword;
            clearPasswordBoxes();
        } else if (inputStep == 1) {
            if (newPassword.equals(firstInput.toString())) {
                showToast(getString(R.string.pb_setting_reset_pwd_success));
                // Saving the PIN here makes later entries take the compare path in
                // initPasswordListener, since "none" is the value read when no password is stored.
                prefs.edit().putString("pref_pb_password", newPassword).apply();
                successDialog = MessageUtils.createLoadingDialog(this, getString(R.string.pb_modify_dialog_content));
                if (successDialog != null) {
                    successDialog.show();
                }
                // Waits 2000 ms with the loading dialog showing before leaving, so the success
                // toast and dialog are seen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getSuccessDialog(PBEnterPasswordActivity.this) != null && getSuccessDialog(PBEnterPasswordActivity.this).isShowing()) {
                            getSuccessDialog(PBEnterPasswordActivity.this).hide();
                        }
                        // When opened from a swipe action, the conversation ids and destination
                        // from the intent are marked private now that a password exists.
                        if (getIntent().getBooleanExtra("click_swipe_enter_pb", false)) {
                            String conversationIds = getIntent().getStringExtra("move_in_pb_ids");
                            String destination = getIntent().getStringExtra("move_in_pb_destination");
                            PrivateConversationAction.queueAction(destination, 100);
                            UpdateConversationPrivateStatusAction.setPrivate(conversationIds);
                        }
                        // A non-empty fromSource means a caller waits for RESULT_OK (-1);
                        // otherwise the private box itself is opened with request code 2001. The
                        // same choice appears in finishAfterAuth and in the correct-password path.
                        if (!TextUtils.isEmpty(getFromSource(PBEnterPasswordActivity.this))) {
                            PBEnterPasswordActivity.this.setResult(-1);
                        } else {
                            FragmentHolderActivity.startForResult(PBEnterPasswordActivity.this, 2001);
                        }
                        PBEnterPasswordActivity.this.finish();
                    }
                }, 2000L);
            } else {
                headerText.setText(getString(R.string.pb_new_password));
                inputStep = 0;
                firstInput = "";
                showToast(getString(R.string.pb_not_equals));
                clearPasswordBoxes();
            }
        }
    }

    /**
     * Clears the boxes and counts the miss. The first miss changes the title to an error; misses 2
     * to 4 leave it; the fifth stores the lockout start time and starts the countdown.
     */
    public final void onWrongPassword() {
        clearPasswordBoxes();
        wrongAttempts++;
        if (wrongAttempts == 1) {
            headerText.setText(R.string.pb_tv_title_pwd_error);
        } else if (wrongAttempts == 5) {
            // commit writes synchronously, so the timestamp is on disk before the lockout starts
            // and onCreate can resume the remaining time if the screen is reopened.
            prefs.edit().putLong("pref_enter_pwd_error_start_time", System.currentTimeMillis()).commit();
            handler.sendEmptyMessage(0);
            wrongAttempts = 0;
        }
    }

    /**
     * Colours the part of retryText between the first "(" and the last ")", excluding the
     * brackets; the text must contain such a pair, since without one the end index is -1.
     */
    public final void highlightRetryTime() {
        String waitText = retryText.getText().toString();
        int startIdx = waitText.indexOf("(");
        int endIdx = waitText.lastIndexOf(")");
        SpannableStringBuilder builder = new SpannableStringBuilder(waitText);
        // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_accent)), startIdx + 1, endIdx, 34);
        retryText.setText(builder);
    }

    /**
     * Puts the digit into the first empty box, so boxes fill in order 1 to 4; a digit pressed
     * after all four are full is dropped. Example: pressing 7 then 3 leaves box 1 as "7" and box 2
     * as "3".
     */
    public final void appendDigit(String digit) {
        if (TextUtils.isEmpty(pwdBox1.getTextContent())) {
            pwdBox1.setTextContent(digit);
        } else if (TextUtils.isEmpty(pwdBox2.getTextContent())) {
            pwdBox2.setTextContent(digit);
        } else if (TextUtils.isEmpty(pwdBox3.getTextContent())) {
            pwdBox3.setTextContent(digit);
        } else if (TextUtils.isEmpty(pwdBox4.getTextContent())) {
            pwdBox4.setTextContent(digit);
        }
    }

    /**
     * Does nothing if the fingerprint dialog is already up. Otherwise it starts authentication and
     * shows the dialog only when the device can authenticate and fingerprint unlock is enabled in
     * settings; Cancel only dismisses the dialog.
     */
    public final void showFingerprintDialog() {
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            return;
        }
        if (fingerprintManager.canAuthenticate() && MessageUtils.isFingerprintUnlockEnabled(this)) {
            fingerprintManager.authenticate(new FingerprintCallback());
            View fpView = getLayoutInflater().inflate(R.layout.fingerprint_dialog, null);
            fingerprintDialog = MessageUtils.showCenteredDialog(this, fpView, true);
            fpView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFingerprintDialog(PBEnterPasswordActivity.this).dismiss();
                }
            });
        }
    }

    /**
     * Posts ClosePrivateFlowEvent so other subscribers can close the rest of the private flow, and
     * sets RESULT_CANCELED (0).
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0);
        MessageDispatcher.getInstance().post(new ClosePrivateFlowEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pb_enter_password);
        // Reads the same default preferences that hold the password and the lockout timestamp.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        fromSource = getIntent().getStringExtra("from");
        fingerprintManager = BiometricHelper.create(this);
        bindViews();
        setupToolbar();
        applyThemes();
        initPasswordListener();
        isRunning = true;
        if (getIntent() != null) {
            normalBack = getIntent().getBooleanExtra("EXTRA_NORMAL_BACK", false);
        }
        // Resumes a lockout left over from an earlier instance. With no stored time the default 0
        // makes the elapsed time huge, so nothing happens.
        long lastErrorTime = prefs.getLong("pref_enter_pwd_error_start_time", 0L);
        // Rounds elapsed milliseconds to seconds. Example: 12,400 ms since the fifth miss gives
        // 12, so lockCountdown becomes 18 and message 0 counts on from there; 0 or 30 and more
        // starts nothing.
        int duration = Math.round((System.currentTimeMillis() - lastErrorTime) / 1000.0f);
        if (duration > 0 && duration < 30) {
            lockCountdown = 30 - duration;
            handler.sendEmptyMessage(0);
        }
        // Fingerprint unlock is only offered when a password already exists; on first setup the
        // user must type a new PIN.
        if (PrivateBoxPasswordHelper.isPrivateBoxPasswordSet(this)) {
            showFingerprintDialog();
        }
    }

    /**
     * Dismisses every dialog this screen may have shown; any exception thrown while dismissing is
     * swallowed so teardown continues.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        try {
            if (getSuccessDialog(this) != null) {
                getSuccessDialog(this).dismiss();
                successDialog = null;
            }
            if (sharedDialog != null) {
                sharedDialog.dismiss();
            }
            if (fingerprintDialog != null) {
                fingerprintDialog.dismiss();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Routes keypad clicks by view id. Digits and delete are ignored while a lockout is running
     * (lockCountdown not 30); the blank key does nothing.
     */
    public void onNumClick(View view) {
        int id = view.getId();
        if (id == R.id.number_1 || id == R.id.number_2 || id == R.id.number_3 ||
                id == R.id.number_4 || id == R.id.number_5 || id == R.id.number_6 ||
                id == R.id.number_7 || id == R.id.number_8 || id == R.id.number_9 ||
                id == R.id.number_0) {
            if (lockCountdown == 30) {
                appendButtonDigit((Button) view);
            }
        } else if (id == R.id.number_del && lockCountdown == 30) {
            onDeleteClick();
        }
    }

    /**
     * Dismisses an open fingerprint dialog when the helper reports it ready but no hardware
     * detected; exceptions are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (fingerprintDialog != null && fingerprintDialog.isShowing() &&
                    fingerprintManager.isFingerprintReady() && !fingerprintManager.isHardwareDetected()) {
                fingerprintDialog.dismiss();
            }
        } catch (Exception ignored) {}
    }

    public final void clearPasswordBoxes() {
        pwdBox1.setTextContent("");
        pwdBox2.setTextContent("");
        pwdBox3.setTextContent("");
        pwdBox4.setTextContent("");
    }

    /**
     * Runs after a fingerprint success and only acts when isActive() returns false. With
     * "isNeedInputPWD" it just returns RESULT_OK; otherwise it returns a result or opens the
     * private box the same way as a correct PIN.
     */
    public final void finishAfterAuth() {
        if (!isActive()) {
            if (getIntent().getBooleanExtra("isNeedInputPWD", false)) {
                setResult(-1);
                finish();
            } else {
                if (!TextUtils.isEmpty(fromSource)) {
                    setResult(-1);
                } else {
                    FragmentHolderActivity.startForResult(this, 2001);
                }
                finish();
            }
        }
    }

    /**
     * Sets the title for create or enter mode and installs the listener that judges each full
     * entry. The listener reads the stored password on every change, so a value saved by
     * processPasswordStep is used at once.
     */
    public final void initPasswordListener() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Records that the password screen has been shown at least once; written only the first
        // time.
        if (!prefs.getBoolean("pref_set_pass_first", false)) {
            prefs.edit().putBoolean("pref_set_pass_first", true).apply();
        }
        if (!PrivateBoxPasswordHelper.isPrivateBoxPasswordSet(this)) {
            headerText.setText(R.string.pb_new_password);
        } else {
            headerText.setText(R.string.pb_enter_password);
        }
        // Since appendDigit fills boxes in order, a change on box 4 means all four digits are in.
        pwdBox4.setOnTextChangedListener(new PasswordTextView.TextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                String storedPwd = prefs.getString("pref_pb_password", "none");
                newPassword = pwdBox1.getTextContent() + pwdBox2.getTextContent() + pwdBox3.getTextContent() + pwdBox4.getTextContent();
                // An "isNeedInputPWD" caller only wants a check with RESULT_OK, so this branch is
                // tested before the create and open paths.
                if (getIntent().getBooleanExtra("isNeedInputPWD", false)) {
                    verifyPassword(storedPwd);
                } else if (storedPwd.equals("none")) {
                    processPasswordStep(prefs);
                } else if (storedPwd.equals(newPassword)) {
                    if (!TextUtils.isEmpty(getFromSource(PBEnterPasswordActivity.this))) {
                        setResult(-1);
                    } else {
                        FragmentHolderActivity.startForResult(PBEnterPasswordActivity.this, 2001);
                    }
                    finish();
                } else {
                    onWrongPassword();
                }
            }
        });
    }

    /**
     * Clears the last filled box, searching from box 4 back to box 1; with all boxes empty it does
     * nothing.
     */
    public final void deleteLastDigit() {
        if (!TextUtils.isEmpty(pwdBox4.getTextContent())) {
            pwdBox4.setTextContent("");
        } else if (!TextUtils.isEmpty(pwdBox3.getTextContent())) {
            pwdBox3.setTextContent("");
        } else if (!TextUtils.isEmpty(pwdBox2.getTextContent())) {
            pwdBox2.setTextContent("");
        } else if (!TextUtils.isEmpty(pwdBox1.getTextContent())) {
            pwdBox1.setTextContent("");
        }
    }

    /**
     * Installs the toolbar as the action bar with a custom view shown (16 is
     * ActionBar.DISPLAY_SHOW_CUSTOM), no default title and an up arrow, then puts the app's
     * display title in its own text view.
     */
    public final void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(16, 16);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // The up arrow behaves like back: it posts ClosePrivateFlowEvent, sets RESULT_CANCELED and
        // finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDispatcher.getInstance().post(new ClosePrivateFlowEvent());
                setResult(0);
                finish();
            }
        });
        titleText = (TextView) findViewById(R.id.title);
        titleText.setText(MessageUtils.getDisplayTitle(this));
    }

    /**
     * Used when a caller only needs the check: a match returns RESULT_OK without opening the
     * private box, a miss goes to the lockout counting.
     */
    public final void verifyPassword(String storedPassword) {
        if (storedPassword.equals(newPassword)) {
            setResult(-1);
            finish();
        } else {
            onWrongPassword();
        }
    }

    /**
     * Static accessors that let nested and outside code read or change this activity's fields and
     * call its methods.
     */
    public static void notifyWrongPassword(PBEnterPasswordActivity activity) {
        activity.onWrongPassword();
    }

    public static int setUnlockState(PBEnterPasswordActivity activity, int state) {
        activity.unlockState = state;
        return state;
    }

    public static String getRetrieveHint(PBEnterPasswordActivity activity) {
        return activity.retrieveHint;
    }

    /**
     * Returns the value before the decrement; with lockCountdown at 30 it returns 30 and leaves
     * 29.
     */
    public static int decrementLockCountdown(PBEnterPasswordActivity activity) {
        return activity.lockCountdown--;
    }

    public static void runPasswordStep(PBEnterPasswordActivity activity, SharedPreferences preferences) {
        activity.processPasswordStep(preferences);
    }

    public static Dialog getSuccessDialog(PBEnterPasswordActivity activity) {
        return activity.successDialog;
    }

    public static void runVerifyPassword(PBEnterPasswordActivity activity, String storedPassword) {
        activity.verifyPassword(storedPassword);
    }

    public static String getNewPassword(PBEnterPasswordActivity activity) {
        return activity.newPassword;
    }

    public static PasswordTextView getPwdBox3(PBEnterPasswordActivity activity) {
        return activity.pwdBox3;
    }

    /**
     * Returns the value before the decrement, as decrementLockCountdown does.
     */
    public static int decrementRetryCountdown(PBEnterPasswordActivity activity) {
        return activity.retryCountdown--;
    }

    public static int setRetryCountdown(PBEnterPasswordActivity activity, int seconds) {
        activity.retryCountdown = seconds;
        return seconds;
    }

    public static TextView getHeaderText(PBEnterPasswordActivity activity) {
        return activity.headerText;
    }

    public static void runHighlightRetryTime(PBEnterPasswordActivity activity) {
        activity.highlightRetryTime();
    }

    public static int setLockCountdown(PBEnterPasswordActivity activity, int seconds) {
        activity.lockCountdown = seconds;
        return seconds;
    }

    public static String getFromSource(PBEnterPasswordActivity activity) {
        return activity.fromSource;
    }

    public static Dialog getFingerprintDialog(PBEnterPasswordActivity activity) {
        return activity.fingerprintDialog;
    }

    public static PasswordTextView getPwdBox1(PBEnterPasswordActivity activity) {
        return activity.pwdBox1;
    }

    public static PasswordTextView getPwdBox2(PBEnterPasswordActivity activity) {
        return activity.pwdBox2;
    }

    public static PasswordTextView getPwdBox4(PBEnterPasswordActivity activity) {
        return activity.pwdBox4;
    }

    public static String setNewPassword(PBEnterPasswordActivity activity, String password) {
        activity.newPassword = password;
        return password;
    }

    public static EditText getInputEdit(PBEnterPasswordActivity activity) {
        return activity.inputEdit;
    }

    public static int getRetryCountdown(PBEnterPasswordActivity activity) {
        return activity.retryCountdown;
    }

    public static void runFinishAfterAuth(PBEnterPasswordActivity activity) {
        activity.finishAfterAuth();
    }

    public static int getLockCountdown(PBEnterPasswordActivity activity) {
        return activity.lockCountdown;
    }

    public static TextView getRetryText(PBEnterPasswordActivity activity) {
        return activity.retryText;
    }

    public final void onDeleteClick() {
        deleteLastDigit();
    }

    /**
     * 1000 is passed straight as the toast duration rather than a LENGTH_ constant, hence the lint
     * suppression.
     */
    @SuppressLint("WrongConstant")
    public final void showToast(String message) {
        ToastCompat.makeText(this, message, 1000).show();
    }

    /**
     * The key's label is taken as the digit, so each number key's text must be just its digit.
     */
    public final void appendButtonDigit(Button button) {
        String digit = "" + button.getText().toString();
        appendDigit(digit);
    }

    /**
     * Passed to BiometricHelper.authenticate; success leaves through finishAfterAuth, while errors
     * and failed matches do nothing, so the PIN keypad stays usable.
     */
    public class FingerprintCallback implements BiometricHelper.AuthCallback {
        @Override
        public void onSuccess() {
            runFinishAfterAuth(PBEnterPasswordActivity.this);
        }
        @Override
        public void onError(int errorCode, String message) {}
        @Override
        public void onFailure() {}
    }
}
