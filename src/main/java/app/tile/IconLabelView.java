/*
 * A ViewGroup tile that shows an icon centered at the top and a one-line, ellipsized label
 * centered beneath it. The constructor fixes the width at a fifth of the screen width. onMeasure
 * reports that width and the stacked child heights, and onLayout places the children using those
 * measurements.
 */
package app.tile;

import app.support.ScreenMetrics;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class IconLabelView extends ViewGroup {

  public final TextView label;
  public final ImageView icon;
  public final int viewId;
  public final int tileWidth;

  public boolean visible = true;

  public IconLabelView(Context context, int resId, @DrawableRes int icon, @StringRes int label) {
    super(context);

    this.viewId = resId;

    this.icon = new ImageView(context);
    this.label = new TextView(context);

    this.icon.setImageResource(icon);
    this.label.setText(label);

    this.label.setTextColor(Color.parseColor("#000000"));
    this.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

    TypedValue outValue = new TypedValue();
    getContext().getTheme()
        .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
    setBackgroundResource(outValue.resourceId);

    addView(this.icon);
    addView(this.label);

    // Each tile takes a fifth of the screen width
    tileWidth = ScreenMetrics.getScreenWidth(context) / 5;

    // The label is 30 px narrower than the tile: a 1080 px screen gives tileWidth 216 and a label
    // width of 186.
    this.label.setWidth(tileWidth - 30);
    this.label.setGravity(Gravity.CENTER);
    this.label.setLines(1);
    this.label.setEllipsize(TextUtils.TruncateAt.END);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Children are centered on the tile's own width. For example, a width of 216 and an icon 96 px
    // wide give iconLeft 108 - 48 = 60.
    int centerX = (r - l) / 2;

    int iconLeft = centerX - (this.icon.getMeasuredWidth() / 2);
    int labelLeft = centerX - (this.label.getMeasuredWidth() / 2);

    this.icon.layout(
        iconLeft,
        0,
        iconLeft + this.icon.getMeasuredWidth(),
        this.icon.getMeasuredHeight());
    this.label.layout(
        labelLeft,
        this.icon.getBottom(),
        labelLeft + this.label.getMeasuredWidth() + 10,
        this.icon.getBottom() + this.label.getMeasuredHeight());
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    // The width ignores the parent's spec and is always tileWidth.
    setMeasuredDimension(
        tileWidth, this.icon.getMeasuredHeight() + this.label.getMeasuredHeight());
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    this.icon.setEnabled(enabled);
    this.label.setEnabled(enabled);

    // #42000000 is the same black with alpha 0x42, so a disabled label looks faded.
    label.setTextColor(Color.parseColor(enabled ? "#000000" : "#42000000"));
  }

  /**
   * The flag is kept apart from View visibility, so isVisible reflects only calls to this method.
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
    this.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public boolean isVisible() {
    return this.visible;
  }

  @Override
  public int getId() {
    return viewId;
  }
}
