package com.renvelix.messaging.module.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconEditText;

/**
 * Plain text edit that strips out all rich text formatting when pasting text.
 */
public class PlainTextEditText extends EmojiconEditText {

    public PlainTextEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(final int id) {
        if (id == android.R.id.paste) {
            // Record information about the current insertion point.
            final int oldStart = getSelectionStart();
            // Paste runs first, so the selection read afterwards sits just past the inserted
            // content.
            final boolean res = super.onTextContextMenuItem(id);
            // Record information about the new insertion point.
            CharSequence text = getText();
            int newStart = getSelectionStart();
            int newEnd = getSelectionEnd();

            // A single inserted U+FFFC object replacement character means the clipboard content
            // was pasted as an object. In that case it is replaced by the clipboard's text.
            if (newStart - oldStart == 1 && text.charAt(newStart - 1) == 0xFFFC) {
                final ClipboardManager cm = (ClipboardManager)getContext().getSystemService(
                        Context.CLIPBOARD_SERVICE);
                final ClipData cd = cm.getPrimaryClip();
                if (cd != null) {
                    // Get the text from the clipboard and put it in place of that character.
                    final ClipData.Item item = cd.getItemAt(0);
                    final StringBuilder builder = new StringBuilder(text);
                    final String pasted = item.getText().toString();
                    // Only the single U+FFFC between oldStart and newStart is swapped out, and
                    // only the clip's first item is used.
                    builder.replace(oldStart, newStart, pasted);
                    text = builder.toString();
                    // The caret goes after the pasted text. For example, oldStart 4 with "abc"
                    // pasted gives 7.
                    newStart = oldStart + pasted.length();
                    newEnd = newStart;
                }
            }
            // Re-set the text as a plain string. This wipes out the foreground color changes,
            // bold, italic etc. that we don't want.
            setText(text.toString(), TextView.BufferType.EDITABLE);
            // setText resets the selection, so the position recorded after the paste is put back.
            setSelection(newStart, newEnd);

            return res;
        }
        // Other menu items pass through unchanged.
        return super.onTextContextMenuItem(id);
    }
}
