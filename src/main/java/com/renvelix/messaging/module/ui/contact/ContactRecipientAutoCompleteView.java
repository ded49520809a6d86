package com.renvelix.messaging.module.ui.contact;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * The field of the conversation screen's header where recipients are typed (comma separated).
 */
public class ContactRecipientAutoCompleteView extends AppCompatMultiAutoCompleteTextView {

    public ContactRecipientAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new CommaTokenizer());
    }
}
