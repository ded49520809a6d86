package com.renvelix.messaging.module.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class PasswordTextView extends TextView {

    /**
     * Static and holding only a weak reference, so a pending message does not keep the view alive.
     * Its Looper is that of the thread constructing the view, so handleMessage runs there.
     */
    public static class MaskHandler extends Handler {

        public final WeakReference<PasswordTextView> viewRef;

        public MaskHandler(PasswordTextView v) {
            viewRef = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {

            PasswordTextView v = viewRef.get();
            if (v != null) {
                // Shows a single mask character whatever the content length. The listener still
                // receives the real content.
                // Only the task for the content still shown may mask it.
                if (msg.obj == v.textContent) {
                    v.setText("*");
                }
                if (v.textChangedListener != null) {
                    v.textChangedListener.onTextChanged((String) msg.obj);
                }
            }
        }
    }


    public final String maskChar = "*";
    public String textContent = "";
    public TextChangedListener textChangedListener;
    public final MaskHandler maskHandler = new MaskHandler(this);

    public PasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each non-empty call starts its own thread, which masks after 300 ms unless newer content was set. Empty or null
     * content clears at once without notifying the listener.
     */
    public void setTextContent(String content) {
        this.textContent = content;
        if (!TextUtils.isEmpty(content)) {
            setText(content);
            new Thread(new DelayedClearTask()).start();
        } else {
            setText("");
        }
    }

    public String getTextContent() {
        return textContent;
    }

    public void setOnTextChangedListener(TextChangedListener l) {
        textChangedListener = l;
    }

    /**
     * 延时将输入的文字替换为掩码
     * 需要更新ui,因此放到主线程执行
     */
    public class DelayedClearTask implements Runnable {
        private final String content = textContent;

        @Override
        public void run() {

            //延时300ms执行
            try {
                // If interrupted, it still falls through and masks immediately.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            maskHandler.sendMessage(maskHandler.obtainMessage(0, content));
        }
    }

    public interface TextChangedListener {
        void onTextChanged(String text);
    }
}
