package ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.renvelix.messaging.data.bean.SubscriptionListData;
import com.renvelix.messaging.module.ui.conversation.ConversationFragment;
import com.welrovan.overlay.R;

import java.util.List;

/**
 * Lets the user choose the SIM the conversation is answered from; the choice goes to the
 * conversation screen that opened it (its target fragment).
 */
public class SimPickerDialog extends DialogFragment {

    public static SimPickerDialog newInstance(int selectedSubId) {
        SimPickerDialog dialog = new SimPickerDialog();
        Bundle args = new Bundle();
        args.putInt("sub_id", selectedSubId);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ConversationFragment conversation = (ConversationFragment) getTargetFragment();
        final List<SubscriptionListData.SubscriptionListEntry> entries =
                conversation.conversationDataModel.getData().getSubscriptionListData()
                        .getActiveSubscriptionEntriesExcludingDefault();
        int selected = -1;
        String[] names = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            names[i] = entries.get(i).displayName;
            if (entries.get(i).subId == requireArguments().getInt("sub_id")) {
                selected = i;
            }
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.sim_selector_button_content_description)
                .setSingleChoiceItems(names, selected, (dialog, which) -> {
                    conversation.onSubscriptionSelected(entries.get(which));
                    dialog.dismiss();
                })
                .create();
    }
}
