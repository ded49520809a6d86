package bottommenu;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One action of a selection bottom bar: an icon above its label. The id given is the view's id,
 * by which the bar tells its actions apart.
 */
public class MenuItemView extends LinearLayout {

    public final ImageView iconView;
    public final TextView labelView;

    public MenuItemView(Context context, int id, int iconResId, int textResId) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        iconView.setImageResource(iconResId);
        labelView = new TextView(context);
        labelView.setText(textResId);
        labelView.setTextSize(11);
        addView(iconView);
        addView(labelView);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
