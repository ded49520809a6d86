/*
 * A SelectableTextView subclass that spans emoji the same way EmojiconTextView does: each
 * non-empty setText is copied into a SpannableStringBuilder and handed to EmojiSpanner with
 * emojiconSize, emojiStyle, enTextFont2 and emojiStyle2. The constructor and setEmojiconSize feed
 * the current text back through setText to rebuild the spans. onMeasure, setGravity and setText
 * catch index exceptions from the superclass and retry once with the first StyleSpan removed.
 */
package com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion;

import widget.SelectableTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welrovan.overlay.R;

import app.emoji.EmojiSpanner;

public class SelectableEmojiconTextView extends SelectableTextView {
    public int emojiStyle = 0;

    public int enTextFont2 = -1;
    public int emojiStyle2 = 0;
    public int enTextFont = -1;
    public int zhTextFont = -1;

    public int emojiconSize;

    public SelectableEmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * Has no null check of its own; initAttributes calls it only when attrs is non-null.
     */
    public void initFontAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.TextFontView);
        enTextFont = array.getInt(R.styleable.TextFontView_enTextFont, -1);
        zhTextFont = array.getInt(R.styleable.TextFontView_zhTextFont, -1);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException e) {
            // drop the first style span and measure again
            CharSequence t = getText();
            if (t instanceof SpannedString) {
                SpannedString s = (SpannedString) t;
                SpannableStringBuilder b = new SpannableStringBuilder(s);
                StyleSpan[] ss = s.getSpans(0, s.length(), StyleSpan.class);
                // Removes ss[0] only when there are at least two StyleSpans; with one, the text is
                // re-set unchanged before measuring again.
                if (ss.length > 1) {
                    b.removeSpan(ss[0]);
                }
                // super.setText(CharSequence) still dispatches to the setText(CharSequence,
                // BufferType) override below, so emoji spans are reapplied before the second
                // measure.
                super.setText(b);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) array.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            emojiStyle2 = 0;
            array.recycle();
            initFontAttributes(attrs);
        }

        // Runs the current text through the setText override at the size just read; with null
        // attrs the font fields keep -1 and the size is the text size.
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        // Reaches the setText override, so the emoji spans are rebuilt at the new size.
        super.setText(getText());
    }

    @Override
    public void setGravity(int gravity) {
        try {
            super.setGravity(gravity);
        } catch (ArrayIndexOutOfBoundsException e) {
            CharSequence t = getText();
            if (t instanceof SpannedString) {
                SpannedString s = (SpannedString) t;
                SpannableStringBuilder b = new SpannableStringBuilder(s);
                StyleSpan[] ss = s.getSpans(0, s.length(), StyleSpan.class);
                if (ss.length > 1) {
                    b.removeSpan(ss[0]);
                }
                super.setText(b);
                super.setGravity(gravity);
            }
        }
    }
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text goes to the superclass without spans, and building a copy leaves the
        // caller's sequence untouched.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            EmojiSpanner.applyEmojiSpansRange(getContext(),
                    builder, emojiconSize, emojiStyle, enTextFont2, emojiStyle2);
            text = builder;
        }
        try {
            super.setText(text, type);
        } catch (IndexOutOfBoundsException e) {
            // Text that is not Spanned gets no retry, and an exception from the retry propagates.
            if (text instanceof Spanned) {
                Spanned s = (Spanned) text;
                SpannableStringBuilder b = new SpannableStringBuilder(s);
                StyleSpan[] ss = s.getSpans(0, s.length(), StyleSpan.class);
                if (ss.length > 1) {
                    b.removeSpan(ss[0]);
                }
                super.setText(b, type);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setEmojiStyle(int emojiStyle) {
        // Sets emojiStyle2, not emojiStyle, and does not re-set the text, so the style applies
        // from the next setText or setEmojiconSize.
        this.emojiStyle2 = emojiStyle;
    }
}
