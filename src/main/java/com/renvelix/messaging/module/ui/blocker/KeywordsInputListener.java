/*
 * Handles the keyword dialog's buttons: OK reads the dialog's EditText and either shows an
 * empty-input toast or submits the text to the fragment and closes the dialog, while Cancel only
 * closes it.
 */
package com.renvelix.messaging.module.ui.blocker;

import toast.ToastCompat;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.welrovan.overlay.R;

import dialog.CustomAlertDialog;

/**
 * Listener for key word input dialog.
 */

public class KeywordsInputListener implements CustomAlertDialog.ButtonListener {

    public KeywordsInputListener(KeywordsBlockerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick(CustomAlertDialog alertDialog) {
        EditText editText = ((EditText) alertDialog.getContentView());
        String content = editText.getText().toString();
        // On empty input the dialog stays open so the user can retry; whitespace-only text such as
        // " " is not empty and is submitted.
        if (TextUtils.isEmpty(content)) {
            ToastCompat.makeText(fragment.requireContext(), R.string
                    .blocker_should_not_be_empty_keyword, Toast.LENGTH_SHORT).show();
        } else {
            KeywordsBlockerFragment.submitKeyword(fragment, content);
            // The dialog closes even when addKeyword rejects a duplicate and shows its own toast.
            alertDialog.dismiss();
        }
    }

    @Override
    public void onNegativeClick(CustomAlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    public final KeywordsBlockerFragment fragment;
}
