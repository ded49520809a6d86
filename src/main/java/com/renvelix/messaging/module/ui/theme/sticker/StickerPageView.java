/*
 * A FrameLayout that shows sticker sections in a grid RecyclerView, where each row is a header
 * with a title, a download button and a nested four-column thumbnail grid. Scrolling selects the
 * matching tab on the attached StickerView and keeps the top row's download button near the top
 * edge. Tapping a thumbnail posts a message to a handler that holds the view weakly; the handler
 * reads the sticker bytes, saves them to a temp folder, and 200 ms later passes the file path to
 * the input listener. setStickerView must be called before items are bound, because binding reads
 * it directly; release() clears queued messages and stops scroll handling.
 */
package com.renvelix.messaging.module.ui.theme.sticker;

import app.support.ScreenMetrics;

import app.support.ResultCallback;

import app.support.BitmapSaver;

import theme.PackageResources;
import theme.UpdateListener;

import toast.ToastCompat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.ProgressButton;

import emoji.EmojiEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StickerPageView extends FrameLayout {

  private final static String TAG = StickerPageView.class.getSimpleName();

  /**
   * Stickers are copied here before their path is handed on, each file named assetId_assetName.
   */
  private final static String TEMP_DIR =
      EmojiEnvironment.rootPath + "/send_temp";

  private ResultCallback inputActionListener;
  private StickerView.ScrollListener scrollListener;

  private StickerAdapter adapter;
  private GridLayoutManager gridLayoutManager;
  private RecyclerView recyclerView;
  private PageScrollListener pageScrollListener;
  private StickerView stickerView;
  private UpdateListener bottomBarListener;
  /**
   * While true, scroll events leave the selected tab alone; detachScrollListener sets it and
   * attachScrollListener clears it.
   */
  private boolean scrollLocked = false;

  /**
   * One handler per view, and it holds the view only through a WeakReference, so queued messages
   * do not keep a detached view reachable.
   */
  private final MessageHandler handler = new MessageHandler(this);

  public StickerPageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StickerPageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void attachScrollListener() {
    scrollLocked = false;
    if (recyclerView != null) {
      recyclerView.addOnScrollListener(pageScrollListener);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    recyclerView = findViewById(R.id.gv_sticker);
    // The span count sets the column count, and header rows fill every column through the lookup
    // installed in onAttachedToRecyclerView.
    int spanCount = getResources().getInteger(R.integer.sticker_column);
    gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setHasFixedSize(true);

    // The listener has to exist before attachScrollListener runs, because that method registers
    // whatever this field holds.
    pageScrollListener = new PageScrollListener();
    attachScrollListener();

    // The adapter is set after the layout manager, so onAttachedToRecyclerView finds a
    // GridLayoutManager and installs the span lookup.
    adapter = new StickerAdapter();
    recyclerView.setAdapter(adapter);
  }

  public void scrollTo(int position, int offset) {
    if (recyclerView != null && gridLayoutManager != null) {
      gridLayoutManager.scrollToPositionWithOffset(position, offset);
    }
  }

  /**
   * Sets the lock first, then stops any fling so no more onScrolled calls arrive, and only then
   * removes the listener.
   */
  public void detachScrollListener() {
    scrollLocked = true;
    if (recyclerView != null) {
      if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
        recyclerView.stopScroll();
      }
      recyclerView.removeOnScrollListener(pageScrollListener);
    }
  }

  public void setInputActionListener(ResultCallback inputActionListener) {
    this.inputActionListener = inputActionListener;
  }

  /**
   * Has no effect before inflation, since the adapter is created in onFinishInflate; otherwise it
   * replaces every row and refreshes everything.
   */
  public void setMultiItemList(List<StickerView.StickerItem> multiItemList) {

    if (adapter != null) {
      adapter.setItems(multiItemList);
      adapter.notifyDataSetChanged();
    }
  }

  public void setOnBottomBarListener(UpdateListener bottomBarListener) {
    this.bottomBarListener = bottomBarListener;
  }

  public void setOnScrollListener(StickerView.ScrollListener stickerScrollListener) {
    this.scrollListener = stickerScrollListener;
  }

  private final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<StickerView.StickerItem> items = new ArrayList<>();

    public void setItems(List<StickerView.StickerItem> items) {
      // The adapter keeps its own list, so later changes to the caller's list do not show until
      // this is called again.
      this.items.clear();
      this.items.addAll(items);
    }

    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager instanceof GridLayoutManager) {
        GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
        // A type-0 row takes the full span count, for example 4 spans in a 4-column grid, and any
        // other row takes one cell.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
          @Override public int getSpanSize(int position) {
            //To keep header only occupying a single line
            return isHeaderPosition(position) ? gridManager.getSpanCount() : 1;
          }
        });
      }
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      StickerView.StickerItem stickerItem = items.get(position);

      // onCreateViewHolder only ever builds HeaderViewHolder, so this cast holds for every view
      // type.
      HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
      headerHolder.getTitleView().setText(stickerItem.title);
      // A fresh thumbnail adapter and four-column grid are built on every bind, so a recycled
      // holder shows only the newly bound section's stickers.
      StickerImageAdapter.ThumbnailAdapter thumbnailAdapter =
          new StickerImageAdapter.ThumbnailAdapter();
      thumbnailAdapter.setItems(items.get(position).getStickers());
      GridLayoutManager gridLayoutManager =
          new GridLayoutManager(getContext(), 4);
      headerHolder.getPagerView().setLayoutManager(gridLayoutManager);
      headerHolder.getPagerView().setAdapter(thumbnailAdapter);
      // The download button is hidden when the sticker view reports that it matches this section's
      // title.
      if (stickerView.matchesTitle(stickerItem.title)) {
        headerHolder.getDownloadButton().setVisibility(View.GONE);
      } else {
        headerHolder.getDownloadButton().setVisibility(View.VISIBLE);
      }
      // A recycled row may still carry the translation applied by scroll pinning, so it is reset
      // to 0 here.
      headerHolder.getDownloadButton().setTranslationY(0);
      thumbnailAdapter.setOnItemClickListener((id, name) -> StickerAdapter.this.onStickerClicked(id, name));
    }

    private void onStickerClicked(String id, String name) {
      // Clears any queued read or delayed delivery first, so only the latest tap is sent; a second
      // tap within 200 ms cancels the first sticker's delivery.
      handler.removeCallbacksAndMessages(null);
      sendSticker(id, name);
    }

    @Override @NonNull public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      // Because the root is null, the layout_ attributes on the inflated root are not applied, and
      // the RecyclerView supplies default layout params.
      View view = inflater.inflate(R.layout.emoji_view_category_header_a, null, false);
      return new HeaderViewHolder(view);
    }

    private void sendSticker(String id, String name) {
      // Nothing is sent unless a listener is set and the saver is available; message 0 carries id
      // and name to the looper of the thread that built this view.
      if (inputActionListener != null && BitmapSaver.isAvailable()) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        Message message = new Message();
        message.what = 0;
        message.setData(bundle);
        handler.sendMessage(message);
      }
    }

    public StickerView.StickerItem getSection(int position) {
      // findFirstVisibleItemPosition returns -1 when no row is laid out, and this bounds check
      // turns that into null.
      if (position < 0 || position >= items.size()) {
        return null;
      }
      return items.get(position);
    }

    private boolean isHeaderPosition(int position) {
      // Type 0 marks a header row, which spans the whole grid.
      return getItemViewType(position) == 0;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

      private final TextView titleView;
      private final RecyclerView pagerView;
      private final ProgressButton downloadButton;

      public HeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_header);
        pagerView = itemView.findViewById(R.id.sticker_pager_rl);
        downloadButton = itemView.findViewById(R.id.download_btn);
        app.lifecycle.BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_stair_color");
      }

      public ProgressButton getDownloadButton() {
        return downloadButton;
      }

      public TextView getTitleView() {
        return titleView;
      }

      public RecyclerView getPagerView() {
        return pagerView;
      }
    }

    @Override public int getItemCount() {
      return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public int getItemViewType(int position) {
      return items.get(position).getType();
    }

    /**
     * Matching relies on StickerItem's equals against the title-only probe built in
     * scrollToSticker, and returns -1 when nothing matches.
     */
    public int indexOfItem(StickerView.StickerItem item) {
      return items.indexOf(item);
    }
  }

  class PageScrollListener extends RecyclerView.OnScrollListener {

    PageScrollListener() {
    }

    @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // This position picks the section whose tab gets selected, and child 0 below is that same
      // topmost row.
      final int topPosition = gridLayoutManager.findFirstVisibleItemPosition();
      final LinearLayoutManager layoutManager =
          ((LinearLayoutManager) ((StickerPageView.this.recyclerView).getLayoutManager()));
      View topView = layoutManager.getChildAt(0);
      if (topView != null) {
        View downloadView = topView.findViewById(R.id.download_btn);
        // The top row's visible height is its height minus how far it has scrolled off. For
        // example, 600 - 200 = 400 px. While that exceeds 180 dp, the download button is shifted
        // down by the hidden amount so it stays at the top edge. Below that it rests where that
        // shift ends (never above the row's top) and leaves with the row.
        if (Math.abs(topView.getHeight() - Math.abs(topView.getTop())) > ScreenMetrics.dpToPx(180)) {
          downloadView.setTranslationY(-topView.getTop());
        } else {
          downloadView.setTranslationY(Math.max(0, topView.getHeight() - ScreenMetrics.dpToPx(180)));
        }
      }
      // RecyclerView also calls onScrolled with dx and dy of 0 after a layout, such as
      // scrollToPositionWithOffset, so requiring dy != 0 keeps those calls from changing the tab.
      if (dy != 0 && !scrollLocked) {
        StickerView.StickerItem topSection = adapter.getSection(topPosition);
        if (stickerView != null && topSection != null) {
          stickerView.selectTab(topSection.getDisplayName());
        }
      }
      // Every scroll is forwarded, including the zero-distance calls made after a layout.
      if (scrollListener != null) {
        scrollListener.onScrolled(dx, dy);
      }
    }

    @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // Only once scrolling settles, and while unlocked, the tab is synced again to the section at
      // the top.
      if (newState != RecyclerView.SCROLL_STATE_IDLE || scrollLocked) {
        return;
      }
      final int topPosition = gridLayoutManager.findFirstVisibleItemPosition();
      final LinearLayoutManager layoutManager =
          ((LinearLayoutManager) ((StickerPageView.this.recyclerView).getLayoutManager()));
      View topView = layoutManager.getChildAt(0);
      if (topView != null) {
        int topOffset = topView.getTop();
        StickerView.StickerItem topSection = adapter.getSection(topPosition);
        if (stickerView != null && topSection != null) {
          stickerView.selectTab(topSection.getDisplayName());
        }
      }
    }
  }

  /**
   * Handles two message kinds: 0 reads and saves a sticker, and 1 delivers the saved file path to
   * the listener and refreshes the bottom bar.
   */
  private static class MessageHandler extends Handler {

    private final WeakReference<StickerPageView> viewRef;

    public MessageHandler(StickerPageView view) {
      this.viewRef = new WeakReference<>(view);
    }

    @Override public void handleMessage(@NonNull Message msg) {
      StickerPageView view = viewRef.get();
      if (view != null) {
        // Clears the queue before acting, so a pending delivery from an earlier tap is dropped
        // once a newer message is handled.
        removeCallbacksAndMessages(null);
        switch (msg.what) {
          case 0:
            Bundle bundle = msg.getData();
            String assetId = bundle.getString("id");
            String assetName = bundle.getString("name");
            view.downloadSticker(assetId, assetName);
            break;
          case 1:
            Bundle bundle1 = msg.getData();
            String assetPath = bundle1.getString("file");
            view.inputActionListener.onResult(EmojiEnvironment.ActionKind.STICKER, assetPath);
            if (view.bottomBarListener != null) {
              view.bottomBarListener.onUpdate();
            }
            break;
        }
      }
    }
  }

  /**
   * Reads from this app's own assets when assetId equals the package name, otherwise from
   * rootPath/assetId/assets/sticker/assetName; for example, id pack1 and name a.png are read from
   * rootPath/pack1/assets/sticker/a.png and saved as send_temp/pack1_a.png.
   */
  private void downloadSticker(String assetId, String assetName) {
    byte[] data;
    if (getContext().getPackageName().equals(assetId)) {
      data = PackageResources.readAsset(getContext(), assetId, "sticker", assetName);
    } else {
      String extractPath =
          EmojiEnvironment.rootPath + "/" + assetId + "/assets/sticker" + "/";
      data = BitmapSaver.readBytes(extractPath + assetName);
    }
    // When no bytes are read, nothing is sent and no toast is shown.
    if (data != null) {
      String fileName = assetId + "_" + assetName;
      File file = new File(TEMP_DIR, fileName);
      try {
        BitmapSaver.save(data, TEMP_DIR, fileName);
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Whether the send goes ahead depends only on the file existing, so an IOException from the
      // save is printed and not rethrown, and a file left under the same name by an earlier save
      // is still sent.
      if (file.exists()) {
        Bundle newBundle = new Bundle();
        newBundle.putString("file", file.getAbsolutePath());
        Message message = new Message();
        message.what = 1;
        message.setData(newBundle);
        // The 200 ms delay gives a newer tap the chance to cancel this delivery through
        // removeCallbacksAndMessages.
        handler.sendMessageDelayed(message, 200);
      } else {
        ToastCompat.makeText(getContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
      }
    }
  }

  /** Drops a sticker send still queued when the page goes away. */
  public void release() {
    handler.removeCallbacksAndMessages(null);
    // Also locks tab syncing and unregisters the scroll listener.
    detachScrollListener();
  }

  public void scrollToSticker(String assetName) {
    if (adapter != null) {
      // This probe carries only a title, so indexOfItem finds a match only if StickerItem equality
      // compares titles.
      StickerView.StickerItem dummy = new StickerView.StickerItem();
      dummy.title = assetName;
      int assetIndex = adapter.indexOfItem(dummy);
      if (assetIndex != -1 && gridLayoutManager != null) {
        // An offset of 0 places the matching section's row flush with the top of the list.
        gridLayoutManager.scrollToPositionWithOffset(assetIndex, 0);
      }
    }
  }

  public void setStickerView(StickerView stickerView) {
    this.stickerView = stickerView;
  }
}
