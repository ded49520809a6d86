package app.support;

import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import scrolladapter.AdListener2;

/**
 * Each decorator is built and not stored. All four pass the same 3f, 1f, -2f arguments, so change
 * them together.
 */
public class OverscrollEffects {
    public static void attachRecyclerViewEdgeEffect(RecyclerView recyclerView) {
        // An edge-effect decorator, as an alternative to the bounce decorator in
        // attachRecyclerView.
        new overscroll.EdgeEffectDecorator(new scrolladapter.RecyclerViewScrollAdapter(recyclerView), 3f, 1f, -2f);
    }
    public static void attachListView(ListView listView) {
        new overscroll.BounceEffectDecorator(new AdListener2(listView), 3f, 1f, -2f);
    }
    public static void attachScrollView(ScrollView scrollView) {
        new overscroll.BounceEffectDecorator(new scrolladapter.ScrollViewScrollAdapter(scrollView), 3f, 1f, -2f);
    }
    public static void attachRecyclerView(RecyclerView recyclerView) {
        new overscroll.BounceEffectDecorator(new scrolladapter.RecyclerViewScrollAdapter(recyclerView), 3f, 1f, -2f);
    }
}
