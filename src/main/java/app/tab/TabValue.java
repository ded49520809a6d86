/*
 * Mutable four-edge rectangle used as an animated value; toRect copies the edges into a new RectF,
 * and TabValueEvaluator interpolates between two instances.
 */
package app.tab;

import android.graphics.RectF;

public class TabValue {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public RectF toRect(){
        return new RectF(left,top,right,bottom);
    }

    @Override
    public String toString() {
        return "TabValue{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
