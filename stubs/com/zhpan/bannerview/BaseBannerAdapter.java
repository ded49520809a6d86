// Stand-in for the zhpan banner library's adapter base (not served on Maven Central): holds the pages' data.
package com.zhpan.bannerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> mList = new ArrayList<>();

    @SuppressWarnings("unchecked")
    void setData(List<?> list) {
        mList.clear();
        if (list != null) mList.addAll((List<T>) list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
