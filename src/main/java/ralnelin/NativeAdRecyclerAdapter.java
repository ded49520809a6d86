package ralnelin;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import admob.mediation.AdPlacerData;
import ads.nativead.NativeAdBase;
import ads.nativead.ViewConfig;

/**
 * Wraps a list's adapter and puts native ads at the positions the settings name. The wrapped
 * adapter keeps its own positions; ad slots sit between them (AdPlacerData maps the two), and an
 * AdPreloader loads the ads as the list grows. A slot whose ad has not come yet stays empty.
 */
public class NativeAdRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AdPreloader.AdPlacerListener {

    /** View type of the ad slots; the wrapped adapter's own types are passed through. */
    public static final int AD_VIEW_TYPE = -0x0ad;

    public final AdPlacerSettings settings;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public final AdPlacerData placer;
    public final AdPreloader preloader;
    public final AdRenderer renderer = new AdRenderer();

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataChanged();
        }
    };

    @SuppressWarnings("unchecked")
    public NativeAdRecyclerAdapter(AdPlacerSettings settings, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                  Activity activity) {
        this.settings = settings;
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        this.placer = new AdPlacerData(settings);
        this.preloader = new AdPreloader(settings, placer, activity, this);
        super.setHasStableIds(adapter.hasStableIds());
        this.adapter.registerAdapterDataObserver(observer);
        preloader.setRequiredAdCount(getItemCount());
    }

    public AdRenderer getAdView() {
        return renderer;
    }

    public AdRenderer getAdRenderer() {
        return renderer;
    }

    private void onDataChanged() {
        notifyDataSetChanged();
        preloader.setRequiredAdCount(getItemCount());
    }

    /** The wrapped items plus the ad slots that fall among them. */
    @Override
    public int getItemCount() {
        return placer.toAdjustedIndex(adapter.getItemCount());
    }

    public boolean isAd(int position) {
        return placer.isFixedPosition(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_VIEW_TYPE : adapter.getItemViewType(placer.toOriginalIndex(position));
    }

    @Override
    public long getItemId(int position) {
        return isAd(position) ? -2L - position : adapter.getItemId(placer.toOriginalIndex(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_TYPE) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(renderer.width, renderer.height));
        return new AdHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdHolder) {
            bindAd((AdHolder) holder, position);
        } else {
            adapter.onBindViewHolder(holder, placer.toOriginalIndex(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof AdHolder) {
            bindAd((AdHolder) holder, position);
        } else {
            adapter.onBindViewHolder(holder, placer.toOriginalIndex(position), payloads);
        }
    }

    /** A slot keeps the ad it got first; an empty slot takes the next loaded ad. */
    private void bindAd(AdHolder holder, int position) {
        NativeAdBase ad = placer.getAd(position);
        if (ad == null && preloader.hasQueuedAds()) {
            ad = preloader.takeAd();
            placer.putAd(ad, position);
        }
        FrameLayout container = holder.container;
        container.removeAllViews();
        if (ad == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        ad.setAdViewIds(renderer.viewConfig);
        String placement = settings.getPositionAdUnitId(position);
        ad.showAd(container, TextUtils.isEmpty(placement) ? settings.getAdLabel() : placement);
    }

    @Override
    public void onNativeAdLoaded() {
        notifyDataSetChanged();
    }

    @Override
    public void onNativeAdFailed(String error) {
    }

    @Override
    public void onNativeAdClicked() {
    }

    public void destroy() {
        adapter.unregisterAdapterDataObserver(observer);
        preloader.destroy();
        for (Integer position : placer.getPositions()) {
            placer.getAd(position).destroy();
        }
        placer.clearAds();
    }

    public static class AdHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;

        public AdHolder(FrameLayout container) {
            super(container);
            this.container = container;
        }
    }

    /** The layout of the ad rows: the native ad's view ids and the row size. */
    public class AdRenderer {
        public ViewConfig viewConfig;
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public void setViewBinder(ViewConfig viewConfig) {
            this.viewConfig = viewConfig;
            preloader.setRequestOptions(viewConfig);
        }

        public void setViewConfig(ViewConfig viewConfig) {
            setViewBinder(viewConfig);
        }

        public void setLayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void setSize(int width, int height) {
            setLayoutParams(width, height);
        }
    }
}
