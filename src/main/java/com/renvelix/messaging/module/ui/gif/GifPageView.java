/*
 * Shows one category of GIF search results in a three-column grid with pull-to-refresh and
 * load-more, and turns a tapped GIF into a local file path passed to a ResultCallback. setCategory
 * or a refresh calls loadGifs with position 0, which resets the page token, while load-more passes
 * the current item count so the response is appended. Responses arrive on the main thread in
 * onGifsLoaded or onLoadError, which end the refresh indicators and switch the loading and failure
 * views. A tap goes through GifAdapter.downloadGif, which reuses a file recorded in GifMp4Cache or
 * downloads one through Glide into a GifDownloadTarget that renames it, records it and reports its
 * path.
 */
package com.renvelix.messaging.module.ui.gif;

import app.support.ResultCallback;

import theme.UpdateListener;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.GifMp4Cache;
import com.bumptech.glide.Glide;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.gif.tenor.event.GifsResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.tenor.TenorApi;

import emoji.EmojiEnvironment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.request.transition.Transition;

public class GifPageView extends FrameLayout {
    public SmartRefreshLayout refreshLayout;
    public ResultCallback inputActionListener;
    public GifAdapter adapter;
    public UpdateListener bottomBarListener;
    public GifView.ScrollListener scrollListener;
    /**
     * Page token from the last response, sent with the next request; set to an empty string
     * whenever a load starts at position 0.
     */
    public String nextPage;
    public String category;
    /**
     * The current search; a new load disposes it before starting another, and detaching from the
     * window disposes it, so an earlier response does not reach onGifsLoaded.
     */
    public Disposable disposable;
    public View loadingView;
    public View loadFailedHintView;
    public GifView gifView;

    private void onLoadMore(RefreshLayout layout) {
        // The item count also counts the logo item, and a nonzero position makes onGifsLoaded
        // append the new page instead of replacing the list.
        loadGifs(category, adapter.getItemCount());
    }

    /**
     * Runs on the main thread with the position the request was started for: position 0 replaces
     * the list and any other value appends to it.
     */
    private void onGifsLoaded(int position, GifsResponse gifsResponse) throws Exception {
        this.nextPage = gifsResponse.getNext();
        List<GifSearchItem> items = TenorApi.toSearchItems(gifsResponse);
        // The logo goes in only for the first page of the first category, so later pages never add
        // a second one.
        if (gifView != null && gifView.isFirstCategory(this.category) && position == 0) {
            GifSearchItem logoItem = new GifSearchItem();
            // A fixed id lets DiffUtil match the logo item between submits.
            logoItem.id = "-100";
            logoItem.type = GifSearchItem.TYPE_LOGO;
            // Index 2 puts the logo after the first two GIFs, closing the first row of the
            // three-column grid. A shorter list gets the logo at its end.
            items.add(Math.min(2, items.size()), logoItem);
        }

        // true is the success flag for whichever pull-to-refresh or load-more animation is
        // running.
        setRefreshing(true);
        hideLoading();
        hideLoadFailedHint();
        if (adapter != null) {
            if (position != 0) {
                // submitList skips diffing when handed the same list object, so appending builds a
                // new list from the current one.
                List<GifSearchItem> newItems = new ArrayList<>();
                newItems.addAll(adapter.getCurrentList());
                newItems.addAll(items);
                adapter.submitList(newItems);
            } else {
                adapter.submitList(items);
            }
        }
    }

    public void setGifView(GifView gifView) {
        this.gifView = gifView;
    }

    public void setInputActionListener(ResultCallback listener) {
        this.inputActionListener = listener;
    }

    public final void showLoadFailedHint() {
        if (this.loadFailedHintView != null && this.loadFailedHintView.getVisibility() == View.GONE) {
            this.loadFailedHintView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        // loadingView is set in onFinishInflate, which must have run before this is called.
        if (this.loadingView.getVisibility() == View.VISIBLE) {
            this.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Both indicators are checked because a response may answer either a pull-to-refresh or a
     * load-more gesture.
     */
    public final void setRefreshing(boolean val) {
        if (this.refreshLayout.isRefreshing()) {
            this.refreshLayout.finishRefresh(val);
        }

        if (this.refreshLayout.isLoading()) {
            this.refreshLayout.finishLoadMore(val);
        }
    }

    public final void loadGifs(String category, int position) {
        try {
            showLoadingIfEmpty();
            hideLoadFailedHint();
            // The first category is requested with one kind code and every other category with
            // another; the same first-category check decides the logo item in onGifsLoaded.
            int kind = gifView != null && gifView.isFirstCategory(category) ? 13 : 12;
            if (position == 0) {
                this.nextPage = "";
            }
            if (this.disposable != null && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
            // The request runs on the io scheduler and both callbacks on the main thread, where
            // they change views.
            this.disposable = TenorApi.searchCategory(getContext(), category, kind, this.nextPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gifsResponse -> onGifsLoaded(position, gifsResponse), throwable -> onLoadError(throwable)
                    );
        } catch (Exception ex) {
            // Errors while building the request are only logged; no failure hint is shown for
            // them.
            ex.printStackTrace();
        }
    }

    /**
     * A failed load-more leaves the shown GIFs in place; the failure hint appears only when the
     * grid is empty.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        setRefreshing(false);
        hideLoading();
        if (adapter != null && adapter.getItemCount() == 0) {
            showLoadFailedHint();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The views found here are used without null checks by loadGifs and its helpers, so the
        // layout must contain recycler_view, gif_loading and refreshLayout before setCategory is
        // called.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        //设定布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        //设置Adapter
        adapter = new GifAdapter();
        recyclerView.setAdapter(adapter);
        // Forwards the scroll deltas unchanged to the listener set through setOnScrollListener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    scrollListener.onScrolled(dx, dy);
                }
            }
        });
        loadingView = findViewById(R.id.gif_loading);
        loadFailedHintView = findViewById(R.id.load_failed_hint);
        refreshLayout = findViewById(R.id.refreshLayout);
        // A pull starts again at position 0; a load-more continues from the current item count.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    private void onRefresh(RefreshLayout layout) {
        loadGifs(this.category, 0);
    }

    public final void hideLoadFailedHint() {
        if (this.loadFailedHintView != null && this.loadFailedHintView.getVisibility() == View.VISIBLE) {
            this.loadFailedHintView.setVisibility(View.GONE);
        }
    }

    /**
     * The full-view spinner appears only on an empty grid and only when neither the
     * pull-to-refresh nor the load-more indicator is already showing.
     */
    public final void showLoadingIfEmpty() {
        if (adapter.getItemCount() == 0 &&
                !refreshLayout.isLoading() && !refreshLayout.isRefreshing()) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void setCategory(String category) {
        // Stored before loading because later refresh and load-more gestures read this field.
        this.category = category;
        loadGifs(category, 0);
    }

    public GifPageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBottomBarListener(UpdateListener listener) {
        this.bottomBarListener = listener;
    }

    public void setOnScrollListener(GifView.ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Uses view type 1 for the logo item and 2 for GIF items; only type 2 is bound with an image
     * and a click handler.
     */
    public class GifAdapter extends ListAdapter<GifSearchItem, RecyclerView.ViewHolder> {

        public final RequestOptions requestOptions;

        public GifAdapter() {
            super(new DiffUtil.ItemCallback<GifSearchItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull GifSearchItem oldItem, @NonNull GifSearchItem newItem) {
                    // Items are matched by id, so every submitted item needs a non-null id.
                    return newItem.id.equals(oldItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull GifSearchItem oldItem, @NonNull GifSearchItem newItem) {
                    // Uses GifSearchItem.equals, which compares only id and dateTime.
                    return newItem.equals(oldItem);
                }
            });
            // The placeholder shows while an image loads and also replaces it if loading fails.
            requestOptions = new RequestOptions().placeholder(R.drawable.img_gif_placeholder)
                    .centerCrop()
                    .error(R.drawable.img_gif_placeholder);
        }

        @Override
        public int getItemViewType(int position) {
            GifSearchItem item = getItem(position);
            if (GifSearchItem.TYPE_LOGO.equals(item.type)) {
                return 1;
            }
            return 2;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GifSearchItem searchItem = getItem(position);
            final String id = searchItem.id;
            final String gifUrl = searchItem.gifUrl;
            final String type = searchItem.type;
            if (holder.getItemViewType() == 2) {
                GifViewHolder viewHolder = (GifViewHolder) holder;
                Uri imageUri = Uri.parse(gifUrl);
                Glide.with(holder.itemView.getContext()).load(imageUri).apply(requestOptions).into(viewHolder.gifImageView);
                // The listener captures this item's fields rather than its adapter position.
                holder.itemView.setOnClickListener(view -> onGifClick(id, gifUrl, type, view));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item_logo_view, parent, false);
                LogoViewHolder viewHolder = new LogoViewHolder(view);
                return viewHolder;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item_view, parent, false);
            GifViewHolder viewHolder = new GifViewHolder(view);
            return viewHolder;
        }

        public class GifViewHolder extends RecyclerView.ViewHolder {
            public final ImageView gifImageView;

            public GifViewHolder(View itemView) {
                super(itemView);
                gifImageView = itemView.findViewById(R.id.gif_iv);
            }
        }

        public class LogoViewHolder extends RecyclerView.ViewHolder {

            public LogoViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Notifies the bottom bar right after starting to resolve the file, without waiting for
         * the download to finish.
         */
        private void onGifClick(String id, String gifUrl, String type, View view) {
            downloadGif(id, gifUrl, type);
            if (GifPageView.this.bottomBarListener != null) {
                GifPageView.this.bottomBarListener.onUpdate();
            }
        }


        public final void downloadGif(String id, String gifUrl, String type) {
            GifMp4Cache gifMp4Cache = GifMp4Cache.getInstance();
            // Maps an item id to the file path recorded after an earlier download.
            String url = gifMp4Cache.getMapping(id);
            // Reuse the cached file when it is still on disk, otherwise download it
            if (!TextUtils.isEmpty(url) && new File(url).exists()) {
                File file = new File(url);
                if (GifPageView.this.inputActionListener != null) {
                    GifPageView.this.inputActionListener.onResult(EmojiEnvironment.ActionKind.GIF, file.getAbsolutePath());
                }
                return;
            }

            GifDownloadTarget target = new GifDownloadTarget(id, type);
            // Loads through the application context, so the download is not tied to this view's
            // lifecycle.
            Glide.with(SubApplication.getAppContext()).download(gifUrl).into(target);
        }

    }

    /**
     * Receives the file Glide downloaded; T is the downloaded resource, and its string form is
     * used as the file path.
     */
    public class GifDownloadTarget<T> extends SimpleTarget<T> {

        public final String itemId;
        public final String itemType;

        public GifDownloadTarget(String id, String type) {
            this.itemId = id;
            this.itemType = type;
        }

        @Override
        public void onResourceReady(T resource, Transition<? super T> transition) {
            // Give the downloaded file a .gif name and remember it by item id
            final String filePath = resource.toString();
            // For a download at cache/abc of type tenor, the new path is cache/abc.tenor.gif.
            final String newFilePath = filePath + "." + itemType + ".gif";
            File oldFile = new File(filePath);
            File newFile = new File(newFilePath);
            oldFile.renameTo(newFile);
            GifMp4Cache gifMp4Cache = GifMp4Cache.getInstance();
            // Recording the renamed path lets a later tap on the same id reuse the file in
            // downloadGif.
            gifMp4Cache.putMapping(SubApplication.getAppContext(), this.itemId, newFilePath);
            if (GifPageView.this.inputActionListener != null) {
                GifPageView.this.inputActionListener.onResult(EmojiEnvironment.ActionKind.GIF, newFile.getAbsolutePath());
            }
        }
    }
}
