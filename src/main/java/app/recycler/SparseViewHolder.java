package app.recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementation of the {@link RecyclerView.ViewHolder} class with a {@link SparseArray}
 * for setting holder items.
 */
public class SparseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Each holder starts with its own empty cache, keyed by int, so cached views are never shared
     * between holders.
     */
    public final SparseArray<View> viewCache;

    public SparseViewHolder(@NonNull View itemView) {
        super(itemView);
        viewCache = new SparseArray<>();
    }
}
