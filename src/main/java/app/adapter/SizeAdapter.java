package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.databinding.FontStyleItemBinding;

import theme.ThemeManager;

/** The grid of built-in bubble fonts, each shown as a sample in its own typeface; the chosen one is marked. */
public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.FontViewHolder> {

    public interface ItemClickListener {
        /** @param fromRestore whether the pick restores an earlier choice rather than a tap */
        void onItemClicked(int position, boolean fromRestore);
    }

    public ItemClickListener listener;
    public int selected = -1;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelected(int position) {
        selected = position;
    }

    @Override
    public int getItemCount() {
        return ThemeManager.fonts.length;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontViewHolder(FontStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        holder.binding.fontStyleTv.setText("Aa");
        holder.binding.fontStyleTv.setTypeface(ThemeManager.fonts[position]);
        holder.binding.fontLockIv.setVisibility(View.GONE);
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(holder.getBindingAdapterPosition(), false);
            }
        });
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public final FontStyleItemBinding binding;

        public FontViewHolder(FontStyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
