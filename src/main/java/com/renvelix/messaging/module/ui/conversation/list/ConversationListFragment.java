package com.renvelix.messaging.module.ui.conversation.list;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.base.ConversationNavigator;
import app.binding.Binding;
import app.base.SnackBarInteraction;
import database.DataModel;

/**
 * Picks conversations from the conversation list: a tap selects or unselects one, and the confirm
 * button returns the selected ids to the screen that asked (extra CONVERSATION_ID_LIST). Made by
 * newInstance it lists the archived conversations instead, and a tap opens the conversation.
 */
public class ConversationListFragment extends Fragment implements ConversationListData.ConversationListDataListener,
        ConversationListSelectItemView.ItemListener {

    public static final String EXTRA_CONVERSATION_ID_LIST = "messenger.sms.launcher.home.screen.extra.CONVERSATION_ID_LIST";

    public final Binding<ConversationListData> listBinding = Binding.wrap(this);
    public final Set<String> selectedIds = new LinkedHashSet<>();
    public final SelectAdapter adapter = new SelectAdapter();
    public boolean archivedMode;

    /** The archived conversations, as the archived screen shows them under its own toolbar. */
    public static ConversationListFragment newInstance() {
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        args.putBoolean("archived_mode", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        archivedMode = getArguments() != null && getArguments().getBoolean("archived_mode");
        listBinding.bind(DataModel.getInstance().createConversationListData(requireContext(), this,
                archivedMode, false, false));
        listBinding.getData().init(LoaderManager.getInstance(this), listBinding);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list_select, container, false);
        RecyclerView list = view.findViewById(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
        view.findViewById(R.id.iv_confirm).setOnClickListener(v -> returnSelection());
        if (archivedMode) {
            view.findViewById(R.id.toolbar).setVisibility(View.GONE);
            view.findViewById(R.id.iv_confirm).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listBinding.unbind();
    }

    public void returnSelection() {
        Intent data = new Intent().putStringArrayListExtra(EXTRA_CONVERSATION_ID_LIST, new ArrayList<>(selectedIds));
        requireActivity().setResult(selectedIds.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public void onConversationListCursorUpdated(ConversationListData data, Cursor cursor) {
        listBinding.ensureBound(data);
        adapter.swapCursor(cursor);
    }

    @Override
    public void setBlockedParticipantsAvailable(boolean blockedAvailable) {
    }

    @Override
    public void onItemAction(ConversationListItemData item, boolean isLongClick, ConversationListSelectItemView itemView) {
        if (archivedMode) {
            AbstractConversationListActivity host = (AbstractConversationListActivity) requireActivity();
            if (host.multiSelectState == null && isLongClick) {
                // A long press starts the screen's selection mode, which selects the whole list.
                host.multiSelectState = new MultiSelectState(host);
                host.setSelectionMode(true);
                host.hideTitleView(adapter.getItemCount());
            } else if (host.multiSelectState != null) {
                // Rows are picked one by one only where the screen allows several to be chosen.
                if (!host.isMultiSelectEnabled()) {
                    return;
                }
                if (host.multiSelectState.selected.remove(item.getConversationId()) == null) {
                    host.multiSelectState.addConversation(listBinding.getData(), item);
                }
                adapter.notifyDataSetChanged();
            } else {
                ConversationNavigator.getInstance().openConversation(requireContext(), item.getConversationId(), null, null, false);
            }
            return;
        }
        if (!selectedIds.remove(item.getConversationId())) {
            selectedIds.add(item.getConversationId());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isSelected(String conversationId) {
        if (archivedMode) {
            MultiSelectState multiSelectState = ((AbstractConversationListActivity) requireActivity()).multiSelectState;
            return multiSelectState != null && multiSelectState.selected.containsKey(conversationId);
        }
        return selectedIds.contains(conversationId);
    }

    /** What a snackbar shown over this list moves along with it: nothing. */
    public List<SnackBarInteraction> getSelectionIds() {
        return new ArrayList<>(1);
    }

    public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Cursor cursor;

        public Cursor getCursor() {
            return cursor;
        }

        public void swapCursor(Cursor cursor) {
            this.cursor = cursor;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return cursor == null ? 0 : cursor.getCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_list_select_item_view,
                    parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            cursor.moveToPosition(position);
            ((ConversationListSelectItemView) holder.itemView).bind(cursor, ConversationListFragment.this);
        }
    }
}
