/*
 * An edit field that keeps emoji spans sized to emojiconSize. Each text change runs
 * applyEmojiconSize, which hands the whole text, the size and emojiStyle to EmojiSpanner. The size
 * comes from the Emojicon emojiconSize attribute, falling back to the text size, and
 * setEmojiconSize reapplies it at once. Inserting and deleting go through EmojiInputHelper on the
 * editable text, with a StringBuilder copy of the current text passed alongside.
 */
package com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion;

import support.EmojiInputHelper;

import app.emoji.EmojiSpanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrovan.overlay.R;

public class EmojiconEditText extends AppCompatEditText {
    public int emojiStyle = 0;

    public int enTextFont = -1;
    public int zhTextFont = -1;

    public int emojiconSize;

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public void deleteEmojiconBeforeCursor() {
        // a supplementary code point takes two chars
        int i = Character.isSupplementaryCodePoint(getCodePointBeforeCursor()) ? 2 : 1;
        StringBuilder stringBuilder = new StringBuilder().append(getText());
        EmojiInputHelper.deleteEmojicon(getEditableText(), stringBuilder, i, 0);
    }

    /**
     * Reads the code point ending at the end of the whole text, not at the selection; a trailing
     * surrogate pair is combined into one code point.
     */
    public int getCodePointBeforeCursor() {
        if (getText().length() < 1) {
            return -1;
        }
        return Character.codePointBefore(getText(), getText().length());
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
        emojiconSize = (int) array.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        emojiStyle = 0;
        array.recycle();
        // Setting the text again after emojiconSize is read fires onTextChanged, so the spans are
        // built at the attribute size.
        setText(getText());
        initFontAttributes(attrs);
    }

    public void inputEmojicon(CharSequence charSequence) {
        StringBuilder sb = new StringBuilder().append(getText());
        EmojiInputHelper.insertEmojicon(getEditableText(), sb, charSequence, 1);
    }

    public void initFontAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TextFontView);
            enTextFont = array.getInt(R.styleable.TextFontView_enTextFont, -1);
            zhTextFont = array.getInt(R.styleable.TextFontView_zhTextFont, -1);
            array.recycle();
        }
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        applyEmojiconSize();
    }

    public final void applyEmojiconSize() {
        EmojiSpanner.applyEmojiSpans(getContext(), getText(), emojiconSize, emojiStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        applyEmojiconSize();
    }

    /**
     * Only stores the style; it takes effect at the next text change or setEmojiconSize call.
     */
    public void setEmojiStyle(int emojiStyle) {
        this.emojiStyle = emojiStyle;
    }
}
