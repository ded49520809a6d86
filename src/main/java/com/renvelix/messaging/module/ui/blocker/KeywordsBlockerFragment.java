/*
 * Lists the blocked keywords delivered by a loader and lets the user add or delete them. onCreate
 * binds a loader callbacks object and starts it. Each result arrives in onBlockedContactsLoaded,
 * which turns the cursor's address column into a list for the adapter and toggles the empty view.
 * The add button opens a dialog whose KeywordsInputListener passes non-empty text to addKeyword,
 * which rejects duplicates and otherwise enqueues an add action; a row's delete button enqueues a
 * remove action. Neither add nor delete touches the adapter, so the list changes only through
 * onBlockedContactsLoaded. The loader lives from onCreate to onDestroy, while the adapter and
 * empty view live only with the view.
 */
package com.renvelix.messaging.module.ui.blocker;

import app.support.KeyboardHelper;
import app.support.OverscrollEffects;

import toast.ToastCompat;

import blocker.BlockedContactsLoaderCallbacks;
import blocker.BlockerManager;

import app.binding.Binding;
import database.DataModel;
import dialog.CustomAlertDialog;
import app.lifecycle.BubbleThemeHelper;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ListEmptyView;
import com.renvelix.messaging.module.ui.blocker.data.BlockerEntity;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键词拦截列表
 */

public class KeywordsBlockerFragment extends Fragment
        implements BlockedContactsLoaderCallbacks.BlockedListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader must be bound before init, because init receives loaderHelper itself.
        loaderHelper.bind(DataModel.getInstance().createBlockedContactsLoader(getContext(), this));
        // The loader is tied to the fragment's LoaderManager, not the view's lifecycle, so it
        // survives view recreation.
        loaderHelper.getData().init(LoaderManager.getInstance(this), loaderHelper, 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blocker_keywords, container, false);
        setupViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips the unbind when nothing is bound.
        if (loaderHelper.isBound()) {
            loaderHelper.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these makes onBlockedContactsLoaded ignore results that arrive after the view
        // is gone but before the fragment is destroyed.
        adapter = null;
        emptyView = null;
    }

    public final void setupViews(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setTextHint(R.string.blocker_keywords_empty_tips);
        setupToolbar(view);
        setupRecyclerView(view);
        ImageView addKeywords = view.findViewById(R.id.ib_add);
        //设置add图片颜色
        BubbleThemeHelper.getInstance().applyTintedIcon(addKeywords, "ic_add_keywords");
        addKeywords.setOnClickListener(this::onAddKeywordClick);
    }

    public final void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView titleView = toolbar.findViewById(R.id.title);
        titleView.setText(R.string.blocker_keywords_title);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        //设置header文字主题
        BubbleThemeHelper.getInstance().applyTextColor(titleView,"themes_toolbar_title_color");
        //设置返回icon主题
        BubbleThemeHelper.getInstance().applyNavigationIcon(toolbar,"ic_menu_arrow_back");
        BubbleThemeHelper.getInstance().applyBubbleColor(toolbar,"themes_main_message_actionbar_color");
    }

    public final void setupRecyclerView(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_block_keywords);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        OverscrollEffects.attachRecyclerView(rv);
        // The adapter is kept in a field so that load results can be submitted to it; deletes are
        // routed to onKeywordDelete.
        rv.setAdapter(adapter = new KeywordsAdapter(this::onKeywordDelete));
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onAddKeywordClick(View view) {
        CustomAlertDialog alertDialog = new CustomAlertDialog.Builder(requireContext())
                .setTitle(R.string.blocker_keywords)
                .setContentLayout(R.layout.dialog_content_view_blocker_input)
                .setPositiveText(R.string.ok)
                .setCancelable(false)
                .setPositiveColor(R.color.color_accent)
                .setNegativeText(R.string.cancel)
                .setNegativeColor(R.color.black_50_alpha)
                .setTitleColor(R.color.black_87_alpha)
                .setListener(new KeywordsInputListener(this))
                .build();
        // The input type and keyboard are set when the dialog is shown, so the field is on screen
        // before focus is requested.
        alertDialog.setOnShowListener(dialogInterface -> onDialogShow(alertDialog, dialogInterface));
        alertDialog.show();
    }

    private void onDialogShow(CustomAlertDialog dialog, DialogInterface dialogInterface) {
        // The root of the content layout is expected to be the EditText itself; any other root
        // would fail this cast.
        EditText editText = ((EditText) dialog.getContentView());
        // TYPE_CLASS_TEXT alone gives a plain single-line text field.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        KeyboardHelper.getInstance().focusAndShowKeyboard(requireContext(), editText);
    }

    public final void addKeyword(String keyword) {
        // For example, if "promo" is already blocked, adding "promo" again shows a toast and
        // enqueues nothing.
        if (BlockerManager.getInstance().isEntityBlocked(new BlockerEntity(keyword, 2))) {
            ToastCompat.makeText(requireContext(), R.string.blocker_already_exists_keyword, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the same type value, 2, as the check above; the last argument differs from the one
        // in onKeywordDelete.
        ModifyBlockerAction.enqueueBlockerAction(keyword, 2, 100);
    }

    /**
     * A static bridge called by KeywordsInputListener after it has checked that the text is not
     * empty.
     */
    public static void submitKeyword(KeywordsBlockerFragment fragment,
                                     String content) {
        fragment.addKeyword(content);
    }

    public final void onKeywordDelete(String keyword) {
        ModifyBlockerAction.enqueueBlockerAction(keyword, 2, 101);
    }

    @Override
    public void onBlockedContactsLoaded(Cursor data) {
        if (emptyView == null || adapter == null) {
            return;
        }
        // The binding is confirmed before the cursor is read.
        loaderHelper.ensureBound();

        List<String> keywordsList = new ArrayList<>();
        if (data != null) {
            // The cursor is rewound to before the first row, so every row is read even if the
            // cursor was moved earlier; for example, 3 rows give a list of 3 keywords.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                keywordsList.add(data.getString(data.getColumnIndex("address")));
            }
        }
        final KeywordsAdapter currentAdapter = adapter;
        // The commit callback marks every row as changed, because numbering depends on position.
        // For example, removing "a" from "a","b" leaves "b" at position 0; DiffUtil sees "b" as
        // unchanged and would not rebind it, so without this callback it would still show "2、b"
        // instead of "1、b".
        currentAdapter.submitList(keywordsList,
                () -> currentAdapter.notifyItemRangeChanged(0, currentAdapter.getItemCount()));
        // A null cursor is treated as empty, just like a cursor with zero rows.
        if (data == null || data.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public static class KeywordsAdapter extends ListAdapter<String, KeywordsAdapter.KeywordViewHolder> {

        public KeywordsAdapter(OnKeywordDeleteListener deleteListener) {
            super(new DiffUtil.ItemCallback<String>() {
                @Override
                public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    // The keyword text serves as both identity and content, so an edited keyword
                    // counts as one removal plus one insertion.
                    return TextUtils.equals(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return TextUtils.equals(oldItem, newItem);
                }
            });
            this.deleteListener = deleteListener;
        }

        @NonNull
        @Override
        public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
            return new KeywordViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_block_keyword, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull KeywordViewHolder holder,
                                     int position) {
            // The row is bound by position from the adapter's current list; the neutral background
            // theme is applied on every bind.
            holder.bind(position);
            //Add list item background theme
            BubbleThemeHelper.getInstance().applyNeutralBackground(holder.itemView);
        }

        public class KeywordViewHolder extends RecyclerView.ViewHolder {

            public KeywordViewHolder(@NonNull View itemView) {
                super(itemView);
                keywordView = itemView.findViewById(R.id.tv_keyword);
                deleteButton = itemView.findViewById(R.id.ib_delete);
            }

            public void bind(int position) {
                final String currentKeyword = getCurrentList().get(position);
                // The shown number is position + 1; for example, "spam" at position 0 shows as
                // "1、spam".
                keywordView.setText(position+1 + "、" +currentKeyword);

                //设置key文字的颜色
                BubbleThemeHelper.getInstance().applyTextColor(keywordView, "themes_stair_color");

                //设置delete图片颜色
                BubbleThemeHelper.getInstance().applyTintedIcon(deleteButton, "ic_delete_keywords");

                // The keyword is captured at bind time, so delete targets the text that was bound.
                deleteButton.setOnClickListener(view -> onDeleteClick(currentKeyword, view));
            }

            private void onDeleteClick(String keyword, View view) {
                // A null listener makes the delete button do nothing.
                if (deleteListener != null) {
                    deleteListener.onDelete(keyword);
                }
            }

            public final TextView keywordView;
            public final ImageButton deleteButton;
        }

        public final OnKeywordDeleteListener deleteListener;

        /**
         * The fragment implements this through the onKeywordDelete method reference.
         */
        public interface OnKeywordDeleteListener {
            void onDelete(String keyword);
        }
    }

    /**
     * Created with the fragment, so it exists before onCreate binds a loader into it.
     */
    public final Binding<BlockedContactsLoaderCallbacks> loaderHelper = Binding.wrap(this);
    /**
     * Null while no view exists.
     */
    public KeywordsAdapter adapter;
    public ListEmptyView emptyView;
}
