package com.renvelix.messaging.module.ui.theme.sticker;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.overlay.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import emoji.EmojiEnvironment;

/**
 * The sticker thumbnails of one pack.
 */
public class StickerImageAdapter {

    /** Told the pack (its id) and file name of the tapped sticker. */
    public interface OnItemClickListener {
        void onItemClick(String id, String name);
    }

    public static class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {

        public final List<StickerView.Sticker> items = new ArrayList<>();
        public OnItemClickListener listener;

        public void setItems(List<StickerView.Sticker> stickers) {
            items.clear();
            if (stickers != null) {
                items.addAll(stickers);
            }
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_icon, parent, false));
        }

        /** The app's own pack is read from its assets, a downloaded one from its folder. */
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StickerView.Sticker item = items.get(position);
            String path = item instanceof StickerView.StickerFile ? ((StickerView.StickerFile) item).path : null;
            if (path != null) {
                Uri uri = holder.itemView.getContext().getPackageName().equals(item.key)
                        ? Uri.parse("file:///android_asset/sticker/" + path)
                        : Uri.fromFile(new File(EmojiEnvironment.rootPath + "/" + item.key + "/assets/sticker/" + path));
                Glide.with(holder.image).load(uri).into(holder.image);
            } else {
                Glide.with(holder.image).clear(holder.image);
                holder.image.setImageDrawable(null);
            }
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item.key, path);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final ImageView image;

            public Holder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.sticker_img);
            }
        }
    }
}
