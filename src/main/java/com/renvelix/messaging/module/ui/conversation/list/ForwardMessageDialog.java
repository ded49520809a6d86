package com.renvelix.messaging.module.ui.conversation.list;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renvelix.messaging.data.bean.MessageData;
import com.welrovan.overlay.R;
import com.welrovan.overlay.databinding.DialogForwardMessageBinding;

import app.base.ConversationNavigator;
import database.DataModel;

/**
 * Forwards a message: the user picks one of the conversations and it opens with the message as
 * its draft.
 */
public class ForwardMessageDialog extends DialogFragment {

    private Cursor cursor;

    public static ForwardMessageDialog newInstance(MessageData message) {
        ForwardMessageDialog dialog = new ForwardMessageDialog();
        Bundle args = new Bundle();
        args.putParcelable("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final MessageData message = requireArguments().getParcelable("message");
        DialogForwardMessageBinding binding = DialogForwardMessageBinding.inflate(LayoutInflater.from(requireContext()));
        binding.title.setText(R.string.forward_message_activity_title);
        cursor = DataModel.getInstance().getDatabase().query("conversations",
                new String[]{"_id", "name"}, "block_status = 0 AND private_status = 0", null, null, null,
                "sort_timestamp DESC");
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_1,
                cursor, new String[]{"name"}, new int[]{android.R.id.text1}, 0);
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ConversationNavigator.getInstance().openConversation(requireContext(), String.valueOf(id), message,
                    null, false);
            dismiss();
        });
        binding.container.addView(list);
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
