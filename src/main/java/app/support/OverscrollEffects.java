/*
 * Adds a bounce overscroll effect to scrolling views through the overscroll decorator library.
 * Each method wraps the view in the adapter that matches its type, then builds a vertical or
 * horizontal bounce decorator around it. The decorator object is not stored anywhere.
 */
package app.support;

import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.AbsListViewOverScrollDecorAdapter;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter;

public class OverscrollEffects {
    public static void attachRecyclerViewEdgeEffect(RecyclerView recyclerView) {
        // The sideways bounce, as an alternative to the vertical one in attachRecyclerView.
        new HorizontalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView), 3f, 1f, -2f);
    }
    public static void attachListView(ListView listView) {
        // All four methods pass the same 3f, 1f, -2f arguments, so a change to one should be
        // copied to the others to keep the effects matched.
        new VerticalOverScrollBounceEffectDecorator(new AbsListViewOverScrollDecorAdapter(listView), 3f, 1f, -2f);
    }
    public static void attachScrollView(ScrollView scrollView) {
        new VerticalOverScrollBounceEffectDecorator(new ScrollViewOverScrollDecorAdapter(scrollView), 3f, 1f, -2f);
    }
    public static void attachRecyclerView(RecyclerView recyclerView) {
        new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView), 3f, 1f, -2f);
    }
}
