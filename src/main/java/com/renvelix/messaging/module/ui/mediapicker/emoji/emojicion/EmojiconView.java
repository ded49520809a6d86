/*
 * A text view that can cover the first character of its text with an emoji drawable, looked up by
 * emojiId in EmojiDrawableCache and drawn at emojiconSize. Each non-empty setText copies the text
 * into a builder and runs applyEmojiconSpan on it; setEmojiconSize and setEmojiId push the current
 * text back through that path. The span is added only when emojiStyle is non-zero and emojiId is
 * non-empty, so setEmojiStyle must come before one of those refreshing calls. Index exceptions
 * from setText, onMeasure and setGravity are retried with the first StyleSpan removed.
 */
package com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion;

import app.emoji.EmojiDrawableSpan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrovan.overlay.R;

import emoji.EmojiDrawableCache;

public class EmojiconView extends AppCompatTextView {
    public int emojiconSize;

    public int emojiStyle = 0;

    public String emojiId = "";

    public EmojiconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public final void applyEmojiconSpan(SpannableStringBuilder buf) {
        // emojiStyle starts at 0 and initAttributes resets it to 0, so no span is added until
        // setEmojiStyle sets another value.
        if (emojiStyle == 0) {
            return;
        }
        if (!TextUtils.isEmpty(emojiId)) {
            Drawable drawable = null;
            try {
                EmojiDrawableCache emojiDC = EmojiDrawableCache.getInstance(getContext());
                drawable = emojiDC.getEmojiDrawable(emojiId);
            } catch (Exception e) {
                // no drawable, the text stays as it is
            }
            if (drawable != null) {
                // cover the first code point with the emoji drawable
                int cl = Character.charCount(Character.codePointAt(buf, 0));
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                buf.setSpan(new EmojiDrawableSpan(getContext(), drawable, emojiconSize),
                        0,
                        cl,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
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
                // Only ss[0] is removed, and only when there are two or more StyleSpans;
                // super.setText still passes through the setText override, so the emoji span is
                // added again.
                if (ss.length > 1) {
                    b.removeSpan(ss[0]);
                }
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
            emojiStyle = 0;
            array.recycle();
        }

        // Re-setting the text applies the span at the size just read; with null attrs the size is
        // the text size.
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        super.setText(getText());
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
        // Reaches the setText override, which re-runs applyEmojiconSpan with the new id.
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
        // Null or empty text skips applyEmojiconSpan, which also keeps codePointAt from reading
        // index 0 of an empty builder.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            applyEmojiconSpan(builder);
            text = builder;
        }
        try {
            super.setText(text, type);
        } catch (IndexOutOfBoundsException e) {
            // Text that is not Spanned gets no retry, and an exception from the retry is not
            // caught.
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

    public void setEmojiStyle(int emojiStyle) {
        // Only stores the value; call it before setEmojiId, setEmojiconSize or setText for the
        // span to appear.
        this.emojiStyle = emojiStyle;
    }
}
