/*
 * A horizontal GIF search panel. Typing in the search box is debounced for 500 ms, and then
 * loadGifs asks TenorApi.search for ten results, running the request on an io thread and
 * delivering the results on the main thread to the inner GifAdapter. The paging cursor nextPos is
 * shared between requests: a call with from 0 clears it and replaces the list, and scrolling to
 * the last item passes the current item count so the new results are appended. Tapping an item
 * reuses a file cached in GifMp4Cache or downloads it through Glide into GifDownloadTarget, and
 * either way the file path goes to the OnGifSearchListener. Hiding the view cancels the pending
 * search and the running request and empties the list.
 */
package com.renvelix.messaging.module.ui.gif;

import app.support.KeyboardHelper;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.cache.GifMp4Cache;

import app.lifecycle.BubbleThemeHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.tenor.TenorApi;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.gif.tenor.event.GifsResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class GifSearchView extends LinearLayout implements View.OnClickListener {
    public GifAdapter adapter;
    public EditText searchEditText;
    public LinearLayout searchLayout;
    public TextView emptyHintView;
    public ProgressBar loadingBar;
    public Disposable disposable;
    /**
     * nextPos is the cursor taken from the last response's getNext and sent back with the next
     * request. searchKeyword is the query captured when a search fires, not read live from the
     * box, so paging keeps using the same query.
     */
    public String nextPos = "", searchKeyword;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * debounced search runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Reads the box when it fires, so only the final text after a burst of typing is searched, and
     * it always restarts at position 0.
     */
    public final Runnable searchRunnable = () -> {
        searchKeyword = searchEditText.getText().toString();
        loadGifs(0);
    };
    /**
     * May be null; every call through it is null-checked.
     */
    public GifSearchView.OnGifSearchListener listener;
    public GifSearchView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public GifSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.close();
            }
        }
    }

    @Override
    public void onFinishInflate() { super.onFinishInflate();
        searchEditText = findViewById(R.id.et_gif_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Each edit cancels the pending search and schedules it again, so a search fires only
            // after 500 ms without further typing; for example, typing "cat" quickly schedules
            // three times but runs one search.
            @Override public void afterTextChanged(Editable s) {
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 500);
                }
            }
        });
        searchLayout = findViewById(R.id.ll_search);
        ImageView closeBtn = findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(this);
        emptyHintView = findViewById(R.id.empty_gif_search_hint);
        loadingBar = findViewById(R.id.loading_pb);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Horizontal and not reversed, so scrolling forward means a positive dx.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A one-element array lets the anonymous listener change the flag; it records whether the
        // latest scroll step moved forward.
        final boolean[] isScrollToEnd = {false};
        // Loads the next page once the list has been scrolled forward to its last item
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checks only once scrolling settles. If the last fully visible item is the final
                // one and the last movement was forward, the next page starts at itemCount; for
                // example, with 10 items, settling with item 9 fully visible after a rightward
                // scroll calls loadGifs(10). The flag is then cleared, so settling again without a
                // new forward scroll requests nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = layoutManager1.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager1.getItemCount();
                    if (lastVisibleItemPosition == (itemCount - 1) && isScrollToEnd[0]) {
                        loadGifs(itemCount);
                        isScrollToEnd[0] = false;
                    }
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any step with dx of zero or less, including a purely vertical one, clears the
                // flag.
                isScrollToEnd[0] = dx > 0;
            }

        });
        adapter = new GifAdapter();
        recyclerView.setAdapter(adapter);
        // Theme colours are applied only after every view has been looked up.
        BubbleThemeHelper.getInstance().applyHintColor(searchEditText, "themes_three_color");
        BubbleThemeHelper.getInstance().applyTextColor(emptyHintView, "themes_three_color");
        BubbleThemeHelper.getInstance().applyTextColor(searchEditText, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTintedIcon(closeBtn, "ic_gif_cancel");
    }

    /**
     * Starts one search for searchKeyword. from is the adapter position where the results will
     * begin: 0 means a new search, and any other value appends the next page. A request still
     * running is disposed first, so its results never reach the adapter. Exceptions thrown while
     * building the request are printed and then swallowed.
     */
    public final void loadGifs(int from) {
        try {
            // The spinner appears only while the list is empty, so paging on a filled list loads
            // without it.
            showLoadingIfEmpty();
            hideEmptyHint();
            // Clearing the cursor makes the request fetch the first page.
            if (from == 0) {
                nextPos = "";
            }
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // The page size is 10, and observing on the main thread lets the callbacks touch
            // views.
            disposable = TenorApi.search(getContext(), searchKeyword, 10,
                            nextPos)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onGifsLoaded(from, response), this::onLoadError);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onGifsLoaded(int from, GifsResponse response) throws Exception {
        // The cursor is stored before the items are converted, so the next scroll-triggered load
        // continues after this page.
        nextPos = response.getNext();
        List<GifSearchItem> results = TenorApi.toSearchItems(response);
        hideLoading();
        hideEmptyHint();
        if (from != 0) {
            adapter.appendItems(results);
        } else {
            adapter.setItems(results);
        }
    }

    /**
     * A failure keeps whatever is already listed; the empty hint appears only when nothing is
     * shown, for example after a failed first search but not after a failed page load.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        hideLoading();
        if (adapter != null && adapter.getItemCount() == 0) {
            showEmptyHint();
        }
    }

    public final void showEmptyHint() {
        // The null check covers calls made before onFinishInflate has found the view.
        if (emptyHintView != null && emptyHintView.getVisibility() == View.GONE) {
            emptyHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs onFinishInflate to have run, because adapter and loadingBar are used here without null
     * checks.
     */
    public final void showLoadingIfEmpty() {
        if (adapter.getItemCount() == 0) {
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (loadingBar != null && loadingBar.getVisibility() == View.VISIBLE) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    public final void hideEmptyHint() {
        if (emptyHintView != null && emptyHintView.getVisibility() == View.VISIBLE) {
            emptyHintView.setVisibility(View.GONE);
        }
    }

    /**
     * Showing the panel opens the keyboard on the search box and searches at once with whatever
     * text it holds. Any other value, INVISIBLE or GONE, cancels pending and running work and
     * empties the list, so the next show starts fresh.
     */
    @Override public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            KeyboardHelper.getInstance().showKeyboard(getContext(), searchEditText);
            searchKeyword = searchEditText.getText().toString();
            loadGifs(0);
        } else {
            // Cancelling the debounced search keeps it from firing while the panel is hidden.
            handler.removeCallbacks(searchRunnable);
            if (adapter != null) {
                adapter.clear();
            }
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public void setOnGifSearchListener(OnGifSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Owns the result list shown in the RecyclerView; the list changes only through clear,
     * setItems and appendItems, and each of them sends the matching notify call.
     */
    public class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {
        public final List<GifSearchItem> items = new ArrayList<>();
        /**
         * These Glide options are shared by all rows: the placeholder shows while loading and on
         * error, and images are center-cropped.
         */
        public final RequestOptions requestBuilder;
        public GifAdapter() {
            requestBuilder = new RequestOptions()
                    .placeholder(R.drawable.img_gif_placeholder)
                    .centerCrop()
                    .error(R.drawable.img_gif_placeholder);
        }

        @androidx.annotation.NonNull
        @Override
        public GifViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gif_search, parent, false);
            return new GifViewHolder(view);
        }

        /**
         * Delivers a local file path for the chosen GIF. If the cache maps gifId to a file that
         * still exists, that file's absolute path goes to the listener at once; otherwise Glide
         * downloads url, and GifDownloadTarget renames, caches and reports the file. A cache entry
         * whose file has been deleted falls through to a fresh download.
         */
        public final void downloadGif(String gifId, String url, String type) {
            String path = GifMp4Cache.getInstance().getMapping(gifId);
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                File cacheFile = new File(path);
                if (listener != null) {
                    listener.onGifSelected(cacheFile.getAbsolutePath());
                }
            } else {
                GifDownloadTarget downloadTarget = new GifDownloadTarget(gifId, type);
                Glide.with(getContext())
                        .download(url)
                        .into(downloadTarget);
            }
        }

        public void clear() { items.clear(); notifyDataSetChanged(); }

        public void appendItems(List<GifSearchItem> items) {
            // The items in the next line's notify call is the parameter, so only the added range
            // is announced; for example, 10 rows plus 10 more inserts positions 10 to 19.
            int oldCount = getItemCount();
            this.items.addAll(items);
            notifyItemRangeInserted(oldCount, items.size());
        }

        public void setItems(List<GifSearchItem> items) {
            // Replaces the whole list, which is used for a new search starting at 0.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override public void onBindViewHolder(@androidx.annotation.NonNull GifViewHolder holder, int position) {
            GifSearchItem item = items.get(position);
            String id = item.id;
            String gifUrl = item.gifUrl;
            String type = item.type;
            // The same gifUrl that is shown as the preview is the one downloaded on tap.
            Uri uri = Uri.parse(gifUrl);
            Glide.with(getContext()).
                    load(uri)
                    .apply(requestBuilder)
                    .into(holder.gifImage);
            // The listener is set again on every bind and captures this position's values, so a
            // recycled holder never keeps an earlier item's id or url.
            holder.itemView.setOnClickListener(v -> onItemClick(id, gifUrl, type, v));
        }

        private void onItemClick(String id, String gifUrl, String type, View v) {
            downloadGif(id, gifUrl, type);
        }

        @Override
        public int getItemCount() { return items.size(); }

        public class GifViewHolder extends RecyclerView.ViewHolder {
            public ImageView gifImage;
            public GifViewHolder(@androidx.annotation.NonNull View itemView) {
                super(itemView);
                gifImage = itemView.findViewById(R.id.iv_gif);
            }
        }
    }

    public interface OnGifSearchListener {
        void onGifSelected(String path);
        void close();
    }

    /**
     * Receives the downloaded resource for one GIF. The resource's string form is treated as its
     * file path, and fileExtension comes from the item's type.
     */
    public class GifDownloadTarget<T> extends SimpleTarget<T> {
        public final String gifId, fileExtension;
        public GifDownloadTarget(String gifId, String extension) {
            this.gifId = gifId;
            this.fileExtension = extension;
        }

        // Renames the downloaded file to carry a ".gif" suffix and caches the id-to-path mapping
        @Override
        public void onResourceReady(T resource, Transition<? super T> resourceTransition) {
            // Appends the type and ".gif" to the downloaded path; for example, /cache/abc with
            // type mp4 becomes /cache/abc.mp4.gif.
            String cacheFileName = resource.toString() + "." + fileExtension + ".gif";
            File currentFile = new File(resource.toString());
            File expectFile = new File(cacheFileName);
            currentFile.renameTo(expectFile);
            // The mapping stores the renamed path, so a later tap on the same id finds the file
            // through downloadGif and skips the download.
            GifMp4Cache.getInstance().putMapping(getContext(), gifId, cacheFileName);
            if (listener != null) {
                listener.onGifSelected(expectFile.getAbsolutePath());
            }
        }
    }
}
