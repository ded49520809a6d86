package ui.decoration;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Spaces grid cells within sections. Items whose isHeader() is true split the list into sections
 * and get zero offsets.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final float topSpacing;
    public final float bottomSpacing;

    public int itemWidth = -1;
    public int itemHeight = -1;
    public int sectionHeight;
    public int sideSpacing;
    public int headerHeight;

    public BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter;
    public final List<Section> sections = new ArrayList<>();
    /**
     * Any adapter change rebuilds the sections, since the stored Section positions would otherwise
     * be stale.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
           buildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            buildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            buildSections();
        }
    };

    /**
     * All spacings are in DIP units.
     */
    public GridSpacingDecoration(float horizontalSpacing, float verticalSpacing, float topSpacing, float bottomSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    /**
     * The old observer is unregistered first, so a replaced adapter stops triggering rebuilds.
     */
    public final void setAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(dataObserver);
        buildSections();
    }

    /**
     * Converts the dip spacings to pixels with the display's metrics, so the parent must be
     * attached to a display.
     */
    public final void computeSpacing(RecyclerView parent, int spanCount) {
        DisplayMetrics dm = new DisplayMetrics();
        parent.getDisplay().getMetrics(dm);

        itemWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacing, dm));
        itemHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacing, dm));
        sideSpacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topSpacing, dm));
        headerHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomSpacing, dm));

        // Total horizontal inset per cell, shared equally so all columns keep the same width. With
        // side 16, gap 8 and 3 spans this gives (32 + 16) / 3 = 16.
        sectionHeight = (sideSpacing * 2 + itemWidth * (spanCount - 1)) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
            BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter =
                    (BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>) parent.getAdapter();
            if (this.adapter != adapter) {
                setAdapter(adapter);
            }
            int spanCount = layoutManager.getSpanCount();
            // Skips the adapter's header views so pos indexes the data items.
            int pos = parent.getChildAdapterPosition(view) - this.adapter.getHeaderLayoutCount();
            SectionEntity item = adapter.getItemOrNull(pos);
            if (item == null || item.isHeader()) {
                outRect.set(0, 0, 0, 0);
                return;
            }

            Section section = findSection(pos);
            // -1 means not yet computed, so the pixel values are worked out on first use.
            if (itemWidth < 0 || itemHeight < 0) {
                computeSpacing(parent, spanCount);
            }

            outRect.set(0, itemHeight, 0, 0);

            // pos becomes a 1-based index within its section, whose start is the item after the
            // break.
            pos = pos + 1 - section.startPos;
            // rem 1 is the first column and rem 0 the last. With side 16, gap 8 and total 16, the
            // left/right insets are 16/0, 8/8 and 0/16, which leaves gaps of 8.
            int rem = pos % spanCount;
            if (rem == 1) {
                outRect.left = sideSpacing;
                outRect.right = sectionHeight - outRect.left;
            } else if (rem == 0) {
                outRect.right = sideSpacing;
                outRect.left = sectionHeight - outRect.right;
            } else {
                outRect.left = sideSpacing + (rem - 1) * (itemWidth - sectionHeight);
                outRect.right = sectionHeight - outRect.left;
            }

            // The first row of a section uses headerHeight instead of itemHeight on top.
            if (pos - spanCount <= 0) {
                outRect.top = headerHeight;
            }

            if (isLastRowItem(pos, spanCount, section.size())) {
                outRect.bottom = headerHeight;
            }

        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * pos is 1-based. With size 7 and 3 spans only pos 7 is in the last row; with size 6, pos 4 to
     * 6 are.
     */
    public final boolean isLastRowItem(int pos, int spanCount, int size) {
        int lastRowCount = size % spanCount != 0 ? size % spanCount : spanCount;
        return (pos > size - lastRowCount);
    }

    /**
     * Linear scan that returns null when no section covers pos.
     */
    public final Section findSection(int pos) {
        for (Section section : sections) {
            if (section.contains(pos)) {
                return section;
            }
        }
        return null;
    }

    /**
     * Each section starts after a header item and ends just before the next one. For example, items
     * [R, a, b, R, c] give sections 1..2 and 4..4.
     */
    public final void buildSections() {
        if (adapter == null) {
            return;
        }
        sections.clear();
        Section section = new Section();
        int count = adapter.getData().size();
        for (int i = 0; i < count; i++) {
            SectionEntity item = adapter.getItemOrNull(i);
            if (item != null && item.isHeader()) {
                if (i != 0) {
                    section.endPos = i - 1;
                    sections.add(section);
                }
                section = new Section();
                section.startPos = i + 1;
            } else {
                section.endPos = i;
            }
        }
        if (!sections.contains(section)) {
            sections.add(section);
        }
    }

    /**
     * Inclusive range: 4..6 has size 3, and the default 0..0 has size 1.
     */
    public class Section {
        public int startPos = 0;
        public int endPos = 0;

        public Section() {

        }

        public boolean contains(int pos) {
            return (pos >= startPos && pos <= endPos);
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                "startPos=" + startPos +
                ", endPos=" + endPos +
                '}';
        }
    }

}
