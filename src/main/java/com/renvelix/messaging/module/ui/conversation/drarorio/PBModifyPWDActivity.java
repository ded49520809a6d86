/*
 * Lets the user set a four-digit passcode by typing it twice on an on-screen keypad, then saves it
 * to the default shared preferences. onCreate binds the views, attaches a listener to the fourth
 * digit box and applies theme colours; key presses fill the boxes left to right, and filling the
 * fourth box drives a two-step entry/confirm flow kept in pwdStep and firstPassword. Unless the
 * launching intent sets isToModify, onResume first opens PBEnterPasswordActivity for a result: a
 * non-OK result closes this screen, and an OK result sets resultReturned so the onResume that
 * follows does not prompt again.
 */
package com.renvelix.messaging.module.ui.conversation.drarorio;

import app.support.MessageUtils;

import toast.ToastCompat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.ui.widget.PasswordTextView;

import app.base.SwipeActivity;

import app.lifecycle.BubbleThemeHelper;

/**
 * Screen that asks for a new passcode and its confirmation, gated by a prior password check.
 */
public class PBModifyPWDActivity extends SwipeActivity {

    /**
     * The four single-digit boxes, filled in order 1 to 4; only pwdBox4 has a change listener, so
     * a full entry is detected when it gets its digit.
     */
    public PasswordTextView pwdBox1;
    public PasswordTextView pwdBox2;
    public PasswordTextView pwdBox3;
    public PasswordTextView pwdBox4;
    public TextView pwdTitleView;

    public ImageView deleteButtonImage;

    /**
     * Keypad keys; applyThemes casts these to TextView and onNumClick casts the digit keys to
     * Button, so the layout must use matching widget types.
     */
    public View number1View;
    public View number2View;
    public View number3View;
    public View number4View;
    public View number5View;
    public View number6View;
    public View number7View;
    public View number8View;
    public View number9View;
    public View number0View;

    public View numberNoneView;
    public View numberDelView;

    /**
     * Divider views between keypad keys, only themed here.
     */
    public View line1View;
    public View line2View;
    public View line3View;
    public View line4View;
    public View line5View;
    public View line6View;
    public View line7View;
    public View line8View;
    public View line9View;
    public View line10View;
    public View line11View;

    /**
     * Concatenation of the four boxes, rebuilt each time pwdBox4 changes.
     */
    public String typedPassword;
    /**
     * Passcode from the first round, kept while pwdStep is 1 and compared with the second round.
     */
    public String firstPassword;
    /**
     * 0 while the first entry is typed, 1 while the confirmation is typed; any other value makes
     * the listener do nothing.
     */
    public int pwdStep;
    public Toolbar toolbar;
    public ActionBar actionBar;
    public TextView toolbarTitleView;
    /**
     * Read from the "isToModify" extra; when true the first onResume skips the password check,
     * after which it is reset to false.
     */
    public boolean isToModify;

    /**
     * Request code for the PBEnterPasswordActivity launch, matched again in onActivityResult.
     */
    public int requestCode = 1;
    public Dialog progressDialog;

    /**
     * Set by an OK result so the next onResume skips relaunching the password check once; onResume
     * then clears it.
     */
    public boolean resultReturned;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Layout must be set before initToolbar and bindViews look up views, and bindViews must
        // run before setPasswordListener and applyThemes, which use the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pb_enter_password);
        initToolbar();
        bindViews();
        setPasswordListener();
        applyThemes();
        // Read here, before onResume runs, which decides from it whether to prompt for the current
        // password.
        isToModify=getIntent().getBooleanExtra("isToModify", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it is not left attached to a destroyed activity, for
        // example when the activity goes away during the two-second delay.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Puts the toolbar in custom-view mode with an up arrow; pressing the arrow just finishes the
     * screen, with nothing saved.
     */
    public final void initToolbar() {
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitleView = (TextView) findViewById(R.id.title);
        toolbarTitleView.setText(getString(R.string.pb_modify_password));
    }

    /**
     * Applies theme colours and drawables by resource name to the title, digit boxes, delete icon,
     * keys and divider lines; the same names are used for each item in a group.
     */
    public void applyThemes(){
        BubbleThemeHelper.getInstance().applyTextColor(pwdTitleView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyImageDrawable(deleteButtonImage, "ic_number_del");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox1, "themes_private_box_password_color");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox2, "themes_private_box_password_color");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox3, "themes_private_box_password_color");
        BubbleThemeHelper.getInstance().applyTextColor(pwdBox4, "themes_private_box_password_color");

        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox1, "themes_private_box_key_color");
        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox2, "themes_private_box_key_color");
        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox3, "themes_private_box_key_color");
        BubbleThemeHelper.getInstance().applyBackgroundDrawable(pwdBox4, "themes_private_box_key_color");

        BubbleThemeHelper.getInstance().applyTextColor((TextView)number0View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number1View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number2View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number3View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number4View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number5View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number6View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number7View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number8View, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor((TextView)number9View, "themes_stair_color");

        // Each key gets a pressed colour and a normal background colour, covering all ten digits
        // plus the blank and delete keys.
        BubbleThemeHelper.getInstance().applyNamedBackground(number0View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number1View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number2View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number3View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number4View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number5View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number6View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number7View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number8View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(number9View, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(numberNoneView, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");
        BubbleThemeHelper.getInstance().applyNamedBackground(numberDelView, "themes_private_box_key_press_color", "themes_private_box_key_bg_color");

        BubbleThemeHelper.getInstance().applyTabBarBackground(line1View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line2View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line3View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line4View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line5View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line6View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line7View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line8View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line9View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line10View, "themes_private_box_key_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(line11View, "themes_private_box_key_line_color");
    }

    public final void bindViews() {
        pwdBox1 = (PasswordTextView) this.findViewById(R.id.et_pwd1);
        pwdBox2 = (PasswordTextView) this.findViewById(R.id.et_pwd2);
        pwdBox3 = (PasswordTextView) this.findViewById(R.id.et_pwd3);
        pwdBox4 = (PasswordTextView) this.findViewById(R.id.et_pwd4);

        pwdTitleView = (TextView) this.findViewById(R.id.tv_title);
        // The title starts on the first-entry prompt, matching pwdStep's initial 0.
        pwdTitleView.setText(getString(R.string.pb_new_password));

        deleteButtonImage = (ImageView) this.findViewById(R.id.del);

        number1View = this.findViewById(R.id.number_1);
        number2View = this.findViewById(R.id.number_2);
        number3View = this.findViewById(R.id.number_3);
        number4View = this.findViewById(R.id.number_4);
        number5View = this.findViewById(R.id.number_5);
        number6View = this.findViewById(R.id.number_6);
        number7View = this.findViewById(R.id.number_7);
        number8View = this.findViewById(R.id.number_8);
        number9View = this.findViewById(R.id.number_9);
        number0View = this.findViewById(R.id.number_0);

        numberNoneView = this.findViewById(R.id.number_none);
        numberDelView = this.findViewById(R.id.number_del);

        line1View = this.findViewById(R.id.line_1);
        line2View = this.findViewById(R.id.line_2);
        line3View = this.findViewById(R.id.line_3);
        line4View = this.findViewById(R.id.line_4);
        line5View = this.findViewById(R.id.line_5);
        line6View = this.findViewById(R.id.line_6);
        line7View = this.findViewById(R.id.line_7);
        line8View = this.findViewById(R.id.line_8);
        line9View = this.findViewById(R.id.line_9);
        line10View = this.findViewById(R.id.line_10);
        line11View = this.findViewById(R.id.line_11);
    }

    /**
     * Empties all four boxes, readying the keypad for the next round.
     */
    public final void clearPasswords() {
        pwdBox1.setTextContent("");
        pwdBox2.setTextContent("");
        pwdBox3.setTextContent("");
        pwdBox4.setTextContent("");
    }

    /**
     * Puts the digit in the first empty box; with all four full the press is ignored, so at most
     * four digits are held. For example, after "1","2" the next "3" goes into pwdBox3.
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
     * Prefixing with an empty string makes the button's label text the digit passed on.
     */
    public final void appendButtonText(Button button) {
        appendDigit("" + button.getText().toString());
    }

    /**
     * Clears the last filled box, working from box 4 back to box 1; with all boxes empty it does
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
     * Entry point for the delete key, forwarding to deleteLastDigit.
     */
    public final void deleteDigit() {
        deleteLastDigit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the password-check launch is handled; a cancel or any non-OK result closes this
        // screen, so a new passcode can't be set without passing the check.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // onActivityResult runs before onResume when the check screen closes, so this flag
                // is already set when onResume decides whether to prompt again.
                resultReturned = true;
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prompts for the current password on each resume unless a check just passed or the screen
        // was opened with isToModify.
        if(!resultReturned&&!isToModify){
            Intent intent = new Intent(this, PBEnterPasswordActivity.class);
            // Tells PBEnterPasswordActivity to ask for the password and return a result.
            intent.putExtra("isNeedInputPWD", true);
            safeStartActivityForResult(this, intent, requestCode);

        }else{
            // Both skips are used up here, so a later resume, such as returning from the
            // background, asks for the password again.
            resultReturned=false;
            isToModify=false;
        }
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void safeStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("WrongConstant")
    public final void showToast(String msg) {
        // Passes 1000 as the duration instead of a Toast LENGTH constant, hence the suppressed
        // lint check.
        ToastCompat.makeText(this, msg, 1000).show();
    }

    /**
     * Handles a full four-digit entry, seen when pwdBox4 changes; the first round stores the value
     * and asks for confirmation, the second saves it on a match or restarts on a mismatch.
     */
    public final void setPasswordListener() {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        pwdBox4.setOnTextChangedListener(new PasswordTextView.TextChangedListener() {
            @Override
            public void onTextChanged(String content) {
                // Joins the boxes in order, so keys 1,2,3,4 give "1234".
                typedPassword = pwdBox1.getTextContent() + pwdBox2.getTextContent() + pwdBox3.getTextContent() + pwdBox4.getTextContent();
                if (0 == pwdStep) {
                    pwdTitleView.setText(getString(R.string.pb_confirm_password));
                    pwdStep = 1;
                    // Keeps the first entry and clears the boxes so the same four boxes take the
                    // confirmation.
                    firstPassword = typedPassword;
                    clearPasswords();
                } else if (1 == pwdStep) {
                    // Example: first round "1234" and second "1234" saves; a second round of
                    // "1235" goes to the else branch and starts over from the first entry.
                    if (typedPassword.equals("" + firstPassword.toString())) {
                        showToast(getString(R.string.pb_setting_reset_pwd_success));
                        // Writes the passcode under "pref_pb_password" with apply, which returns
                        // before the write reaches disk.
                        sharedPreferences.edit().putString("pref_pb_password", typedPassword).apply();

                        // Shows a loading dialog if one is created; a null result just skips it.
                        progressDialog = MessageUtils.createLoadingDialog(PBModifyPWDActivity.this,getString(R.string.pb_modify_dialog_content));
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        // Keeps the dialog up for 2000 ms before closing the screen; onDestroy
                        // dismisses it afterwards.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.hide();
                                }
                                getIntent().getBooleanExtra("isFromRetrievePWD", false);
                                finish();
                            }
                        }, 2000);
                    } else {
                        // On mismatch, returns to step 0, forgets the first entry and asks for a
                        // new passcode from the start.
                        pwdTitleView.setText(PBModifyPWDActivity.this.getString(R.string.pb_new_password));
                        pwdStep = 0;
                        firstPassword = "";
                        showToast(getString(R.string.pb_not_equals));
                        clearPasswords();
                    }
                }
            }
        });
    }

    /**
     * Click handler taking the pressed key; digit keys are cast to Button and their labels
     * appended, the delete key removes the last digit, and any other id, such as the blank key, is
     * ignored.
     */
    public void onNumClick(View v) {
        int id = v.getId();
        if (id == R.id.number_1 || id == R.id.number_2 || id == R.id.number_3 || id == R.id.number_4
                || id == R.id.number_5 || id == R.id.number_6 || id == R.id.number_7 || id == R.id.number_8
                || id == R.id.number_9 || id == R.id.number_0) {
            appendButtonText((Button) v);
        } else if (id == R.id.number_del) {
            deleteDigit();
        }
    }


}
