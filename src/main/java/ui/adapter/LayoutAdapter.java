/*
 * Shows one fixed inflated layout per list item, each as a TextView carrying the same text given
 * at construction. The list's items only set how many rows appear: their values are never read,
 * and the diff callback treats every pair of items as the same unchanged item.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.BubbleThemeHelper;

public class LayoutAdapter extends ListAdapter<Object, LayoutAdapter.TextViewHolder> {
    public final int layoutId;
    public final String text;

    public LayoutAdapter(int layoutId, String text) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                // Every item matches every other, so diffing only adds or removes rows to fit the
                // new size and never rebinds rows it keeps.
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return true;
            }
        });
        this.layoutId = layoutId;
        this.text = text;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.bindText(text);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, since bindText casts itemView to one. attachToRoot
        // is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new TextViewHolder(view);
    }


    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public void bindText(String text) {
            BubbleThemeHelper.getInstance().applyTextColor((TextView) itemView, "themes_stair_color");
            ((TextView) itemView).setText(text);
        }

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
