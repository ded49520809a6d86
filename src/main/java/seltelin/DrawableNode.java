/*
 * A tree node that wraps an Android Drawable and holds its position, padding, depth, scale, alpha,
 * visibility, selection and an optional Path. Height and width queries read the drawable's
 * intrinsic size, while getRight uses the separate width field. notifyChanged passes this node to
 * the listener only when one is set. The drawable must be assigned before setAlpha, setBounds,
 * getWidth, getHeight or draw is called.
 */
package seltelin;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import java.util.List;

public class DrawableNode {

    public List<DrawableNode> children;
    public boolean visible;
    public OnChangeListener listener;
    public boolean selected;
    public Path path;
    public float alpha;
    public int padding, depth;
    public Drawable drawable;
    public float x;
    public float y,width;
    public float scale;

    public void notifyChanged() {
        if (listener != null) {
            listener.onNodeChanged(DrawableNode.this);
        }
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        // Alpha is expected in 0 to 1 and is scaled to the drawable's 0 to 255 range with
        // truncation; for example, 0.5 gives 127.
        drawable.setAlpha((int) (255 * alpha));
    }

    public void setPosition(float x, float y, int padding, int depth) {
        this.x = x;
        this.y = y;
        this.padding = padding;
        this.depth = depth;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        drawable.setBounds(left, top, right, bottom);
    }

    public boolean hasChildren() {
        // An empty but non-null list still counts as having children.
        return children != null;
    }

    public int getWidth() {
        // This is the drawable's intrinsic width, not the width field that getRight uses.
        return drawable.getIntrinsicWidth();
    }

    public float getRight() {
        return x + width;
    }

    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }



    public List<DrawableNode> getChildren() {
        return children;
    }


    public float getScale() {
        return scale;
    }

    public int getPadding() {
        return padding;
    }

    public Path getPath() {
        return path;
    }

    public float getY() {
        return y;
    }

    public int getDepth() {
        return depth;
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public boolean isSelected() {
        return selected;
    }


    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public interface OnChangeListener {

        void onNodeChanged(DrawableNode node);
    }
}
