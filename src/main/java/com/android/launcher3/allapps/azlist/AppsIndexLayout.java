/*
 * Shows a vertical strip of index entries built from the keys of a map, with "~" drawn as an icon
 * at the top, the other keys as sorted text labels, and "#" last. setData rebuilds the children
 * and keeps the map, and updateTextColor later uses the map's values to highlight the entries
 * whose value falls in a given range. Touches on the strip are reported by label through the
 * ScrollListener, so a listener must be set with setOnScrollListener before touches arrive,
 * because onDrag is called without a null check.
 */
package com.android.launcher3.allapps.azlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.analytics.EventTracker;

public class AppsIndexLayout extends LinearLayout {

    /**
     * 滑动监听
     */
    public interface ScrollListener {
        void onDrag(String letter);
    }

    /**
     * Receives the label of every child under the touch on every touch event, not only on changes,
     * so repeated calls with the same letter are normal.
     */
    public ScrollListener mDragListener;

    public void setOnScrollListener(ScrollListener dragListener) {
        mDragListener = dragListener;
    }


    private Rect mHitRect = new Rect();
    /**
     * ARGB string for entries outside the visible range, parsed with Color.parseColor on each
     * update.
     */
    private String mOffscreenColor = "#99000000";
    private String mVisibleColor = "#131619";
    /**
     * Key is the label shown by a child, value is compared against the firstVisible..lastVisible
     * range in updateTextColor; replaced by setData.
     */
    public HashMap<String, Integer> mLettersMap = new HashMap<>();

    public AppsIndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 计算滑动字母
     */
    private void getKeyString(MotionEvent event) {
        // Only y decides the hit; x is read but getViewByEvent tests the child's horizontal centre
        // instead.
        int x = (int) event.getX();
        int y = (int) event.getY();
        String str = "";
        for (int i = 0; i < getChildCount(); i++) {
            // A child that contains the y coordinate fires onDrag; with non-overlapping rows that
            // is at most one child per event.
            if (getViewByEvent(x, y, getChildAt(i))) {
                // 通过x,y 找到对应的字母
                if (getChildAt(i) instanceof TextView) {
                    str = ((TextView) getChildAt(i)).getText().toString();
                } else if (getChildAt(i) instanceof ImageView) {
                    // The recents icon has no text, so its label comes from the "~" tag set in
                    // setData.
                    str = (String) ((ImageView) getChildAt(i)).getTag();
                }
                mDragListener.onDrag(str);
            }
        }
    }

    /**
     * Tests the point made of the child's horizontal centre and the touch y, e.g. hit rect left 0,
     * right 40, top 100, bottom 130 with y 115 tests (20, 115) and returns true whatever the touch
     * x was.
     */
    private boolean getViewByEvent(int x, int y, View view) {
        view.getHitRect(mHitRect);// 保存参数
        // 返回矩形视图的中心点x坐标
        final Rect hitRect = mHitRect;
        int left = (hitRect.left + hitRect.right) / 2;
        // 判断y值所在的范围
        if (hitRect.contains(left, y)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only the first event of a gesture is logged, while every event, including moves, still
        // updates the letter.
        if (action == MotionEvent.ACTION_DOWN) {
            //滑动列表字母
            EventTracker.logEvent( "fastindex_click");
        }
        getKeyString(event);
        // Consuming every event keeps the following move events of the gesture coming to this
        // view.
        return true;
    }

    /**
     * 添加所有字母控件
     */
    public void setData(HashMap<String, Integer> lettersMap) {
        // Any exception is swallowed, leaving whatever children were already added.
        try {
            removeAllViews();
            mLettersMap = lettersMap;
            // UI 高度
            ArrayList<String> list = new ArrayList<>();
            list.addAll(lettersMap.keySet());
            // Holds the same list object, so after the steps below it ends up with the final
            // sorted order including "~" and "#".
            mIndexKey = list;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            // "~" and "#" are pulled out before sorting so that "~" is forced to the front and "#"
            // to the end regardless of how they would sort.
            boolean hasRecent = list.contains("~");
            if (hasRecent) {
                list.remove("~");
            }
            //  #
            boolean hasHash = list.contains("#");
            if (hasHash) {
                list.remove("#");
            }
            // 排序方式
            Collections.sort(list);
            if (hasRecent) {
                list.add(0, "~");
            }
            if (hasHash) {
                list.add("#");
            }

            LayoutParams letterParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Each text row gets an equal share of the screen with six extra slots left over, e.g.
            // a 1920 px screen and 26 entries give 1920 / 32 = 60 px per row.
            letterParams.height = screenHeight / (list.size() + 6);

            LayoutParams recentsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int recentsIconSize = getResources().getDimensionPixelSize(R.dimen.recent_img_height);
            recentsParams.height = recentsIconSize;
            recentsParams.width = recentsIconSize;

            for (int i = 0; i < list.size(); i++) {
                // The "~" entry becomes an icon sized by R.dimen.recent_img_height instead of a
                // text row.
                if ("~".equals(list.get(i))) {
                    ImageView view = new ImageView(getContext());
                    view.setImageResource(R.drawable.ic_recents_black);
                    view.setTag("~");
                    addView(view, recentsParams);
                } else {
                    TextView view = new TextView(getContext());
                    view.setGravity(Gravity.CENTER);
                    view.setTextSize(12);
                    view.setText(list.get(i));
                    addView(view, letterParams);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * firstVisible, lastVisible 快速滑动列表, 对应值 相对字母
     */
    public void updateTextColor(final int firstVisible, final int lastVisible) {
        // Exceptions during the pass are swallowed, so children after the failing one keep their
        // old style.
        try {
            if (mLettersMap != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) instanceof TextView) {
                        TextView textView = (TextView) getChildAt(i);
                        String titleNode = textView.getText().toString();
                        if (!TextUtils.isEmpty(titleNode)) {
                            // Entries whose mapped value lies in the inclusive range
                            // firstVisible..lastVisible are drawn dark and bold, all others
                            // translucent and normal.
                            if (mLettersMap.get(titleNode) >= firstVisible && mLettersMap.get(titleNode) <= lastVisible) {
                                ((TextView) getChildAt(i)).setTextColor(Color.parseColor(mVisibleColor));
                                ((TextView) getChildAt(i)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                ((TextView) getChildAt(i)).setTextColor(Color.parseColor(mOffscreenColor));
                                ((TextView) getChildAt(i)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                    } else if (getChildAt(i) instanceof ImageView) {
                        ImageView imageView = (ImageView) getChildAt(i);
                        String tagName = (String) imageView.getTag();
                        // Only the icon tagged "~" is switched, between the black and grey
                        // drawables, by the same inclusive range test as the text rows.
                        if (TextUtils.equals(tagName, "~") && !TextUtils.isEmpty(tagName)) {
                            if (mLettersMap.get(tagName) >= firstVisible && mLettersMap.get(tagName) <= lastVisible) {
                                imageView.setImageResource(R.drawable.ic_recents_black);
                            } else {
                                imageView.setImageResource(R.drawable.ic_recents_grey);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取应用首字母索引
     */
    private ArrayList<String> mIndexKey;

}
