package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's alert dialog: a title, a content view and a negative and a positive button, built
 * with {@link Builder}. The buttons hand the dialog to the listener, which decides whether to
 * dismiss it; without a listener a button just closes the dialog.
 */
public class CustomAlertDialog extends Dialog {

    public interface ButtonListener {
        void onPositiveClick(CustomAlertDialog dialog);

        default void onNegativeClick(CustomAlertDialog dialog) {
            dialog.dismiss();
        }
    }

    public final View contentView;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public CustomAlertDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(24 * density);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        if (builder.title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(builder.title);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(color(context, builder.titleColor, Color.BLACK));
            titleView.setPadding(0, 0, 0, padding / 2);
            root.addView(titleView);
        }

        contentView = builder.contentView != null ? builder.contentView
                : builder.contentLayout != 0 ? LayoutInflater.from(context).inflate(builder.contentLayout, root, false)
                : null;
        if (contentView != null) {
            root.addView(contentView);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, padding / 2, 0, 0);
        negativeButton = button(context, builder.negativeText, builder.negativeColor, padding);
        positiveButton = button(context, builder.positiveText, builder.positiveColor, padding);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons);

        final ButtonListener listener = builder.listener;
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick(this);
            } else {
                dismiss();
            }
        });
        negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeClick(this);
            } else {
                dismiss();
            }
        });

        setContentView(root);
        setCancelable(builder.cancelable);
        getWindow().setBackgroundDrawable(new GradientDrawable());
    }

    public static int color(Context context, int colorRes, int fallback) {
        return colorRes != 0 ? ContextCompat.getColor(context, colorRes) : fallback;
    }

    /** A button shows only when it has a label. */
    public static TextView button(Context context, int textRes, int colorRes, int padding) {
        TextView button = new TextView(context);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setTextSize(15);
        button.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        button.setTextColor(color(context, colorRes, Color.BLACK));
        if (textRes != 0) {
            button.setText(textRes);
        } else {
            button.setVisibility(View.GONE);
        }
        return button;
    }

    public View getContentView() {
        return contentView;
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public int contentLayout;
        public View contentView;
        public int positiveText;
        public int negativeText;
        public int titleColor;
        public int positiveColor;
        public int negativeColor;
        public boolean cancelable = true;
        public ButtonListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentLayout(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveText(int textRes) {
            this.positiveText = textRes;
            return this;
        }

        public Builder setNegativeText(int textRes) {
            this.negativeText = textRes;
            return this;
        }

        public Builder setTitleColor(int colorRes) {
            this.titleColor = colorRes;
            return this;
        }

        public Builder setPositiveColor(int colorRes) {
            this.positiveColor = colorRes;
            return this;
        }

        public Builder setNegativeColor(int colorRes) {
            this.negativeColor = colorRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomAlertDialog build() {
            return new CustomAlertDialog(this);
        }

        public CustomAlertDialog show() {
            CustomAlertDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
