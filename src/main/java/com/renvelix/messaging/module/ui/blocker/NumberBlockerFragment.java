/*
 * Shows the list of blocked numbers and number prefixes and lets the user add new entries. A
 * loader bound in onCreateView feeds a cursor to the list adapter through onBlockedContactsLoaded,
 * which also switches the empty view on or off. The add dialog offers four routes. Picking from
 * conversations or from contacts returns through onActivityResult, while typing a number or a
 * prefix opens an input dialog. Single entries pass through addBlocker, which normalizes, rejects
 * duplicates, asks for confirmation when the address is in the private box, and otherwise calls
 * blockNumber. Blocking queues the entry, flags the address and its conversation in the database,
 * and notifies the content provider.
 */
package com.renvelix.messaging.module.ui.blocker;

import app.support.Assertions;
import app.support.KeyboardHelper;
import app.support.MessageUtils;
import app.support.OverscrollEffects;
import app.support.StringUtils3;

import app.binding.Binding;

import app.lifecycle.BubbleThemeHelper;

import toast.ToastCompat;

import drarorio.PrivateBoxManager;

import blocker.BlockedContactsLoaderCallbacks;
import blocker.BlockedParticipant;
import blocker.BlockerManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

import dialog.CustomAlertDialog;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.data.action.UpdateConversationBlockStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationPrivateStatusAction;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.ListEmptyView;
import com.renvelix.messaging.module.ui.ParticipantListItemView;
import com.renvelix.messaging.module.ui.blocker.data.BlockerEntity;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListSelectActivity;
import com.renvelix.messaging.module.ui.drarorio.data.BatchUpPrivateDestinationAction;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;

import java.util.ArrayList;

public class NumberBlockerFragment extends Fragment
        implements BlockedContactsLoaderCallbacks.BlockedListener{
    /**
     * Holds the blocked-contacts loader. It is bound in onCreateView and unbound in onDestroy, and
     * bindView reads it to turn each cursor row into a participant.
     */
    public final Binding<BlockedContactsLoaderCallbacks> participantLoader =
            Binding.wrap(this);
    public BlockedParticipantsAdapter participantAdapter;
    public Dialog addContactDialog;
    public CustomAlertDialog confirmDialog;
    /**
     * addBlocker, moveFromPrivateBoxToBlockList and blockSelectedConversations each replace this
     * with a new loading dialog. blockNumber dismisses whichever one is current when it finishes.
     */
    public Dialog progressDialog;

    public Toolbar toolbar;
    public TextView titleView;
    public ImageView addMembersButton;
    public ListEmptyView emptyView;

    /**
     * Separates the two branches of onActivityResult: 1002 is the request code for the contact
     * picker and 1003 for the conversation selector.
     */
    private static final int REQUEST_PICK_CONTACT_NUMBER = 1002;
    protected static final int REQUEST_HIDE_CONTACT = 1003;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows no rows until onBlockedContactsLoaded swaps in a cursor. Each row is built by the
     * loader from the cursor's current position.
     */
    public class BlockedParticipantsAdapter extends CursorAdapter {
        public BlockedParticipantsAdapter(final Context context, final Cursor cursor) {
            super(context, cursor, 0 /* flags */);
        }

        @Override
        public View newView(final Context context, final Cursor cursor, final ViewGroup group) {
            return LayoutInflater.from(context).inflate(
                    R.layout.blocked_participant_list_item_view, group, false);
        }

        @Override
        public void bindView(final View view, final Context context, final Cursor cursor) {
            // The cast on the next line relies on the layout inflated in newView having a
            // ParticipantListItemView as its root.
            Assertions.assertTrue(view instanceof ParticipantListItemView);
            final ParticipantListItemView participantView = (ParticipantListItemView) view;
            final BlockedParticipant participant = participantLoader.getData()
                    .newParticipant(cursor);
            participantView.bindParticipant(participant);
            participantView.setParticipantMode(100);
            BubbleThemeHelper.getInstance().applyNeutralBackground(view);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflate the view.
        final View view = inflater.inflate(R.layout.blocked_participants_fragment, container, false);
        setupToolbar(view);
        emptyView = view.findViewById(R.id.no_conversations_view);
        emptyView.setImageHint(R.drawable.img_void_blocker);
        final ListView listView = view.findViewById(android.R.id.list);
        OverscrollEffects.attachListView(listView);
        // The adapter is created with a null cursor, so the list stays empty until the loader
        // delivers data.
        participantAdapter = new BlockedParticipantsAdapter(getActivity(), null /* cursor */);
        listView.setAdapter(participantAdapter);

        participantLoader.bind(
                DataModel.getInstance().createBlockedContactsLoader(getActivity(), this));
        // Starts the loader with id 1 under this fragment's LoaderManager. The fragment was passed
        // as the listener when the loader was created, so results come back to
        // onBlockedContactsLoaded.
        participantLoader.getData().init(LoaderManager.getInstance(this), participantLoader,
                1);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loader binding made in onCreateView.
        participantLoader.unbind();
    }

    public final void setupToolbar(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        // The built-in title is cleared so that only the custom title view shows the screen name.
        toolbar.setTitle("");
        titleView = toolbar.findViewById(R.id.title);
        titleView.setText(R.string.blocker_black_list);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        addMembersButton = view.findViewById(R.id.iv_add_members);
        addMembersButton.setVisibility(View.VISIBLE);
        // The add button must be looked up before this call, because the tint is applied to that
        // view.
        loadAddPersonIcon();

        toolbar.setNavigationOnClickListener(this::onBackClick);
        addMembersButton.setOnClickListener(this::onAddMembersClick);
    }

    public final void loadAddPersonIcon() {
        BubbleThemeHelper.getInstance().applyTintedIcon(addMembersButton,
                "ic_menu_add_person");
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onAddMembersClick(View view) {
        showAddContactDialog();
    }

    /**
     * The dialog's content is either the EditText itself or a layout that contains one with the id
     * edt. Both input layouts used in showAddNumberDialog must match one of these two shapes, or
     * the lookup returns null.
     */
    public final EditText getDialogEditText(final CustomAlertDialog dialog) {
        View contentView = dialog.getContentView();
        if (contentView instanceof EditText) {
            return (EditText) contentView;
        } else {
            final EditText egt = contentView.findViewById(R.id.edt);
            return egt;
        }
    }

    private void onAddDialogShown(
            final CustomAlertDialog dialog, final DialogInterface dialogInterface) {
        final EditText editText = getDialogEditText(dialog);
        // Called from the show listener, so the field is attached to a visible window before focus
        // and the keyboard are requested.
        KeyboardHelper.getInstance().focusAndShowKeyboard(
                requireContext(),
                editText);
    }

    public final void showAddContactDialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.add_contact_dialog, null);
        // The reference is kept so that later handlers can dismiss this dialog before opening the
        // next step.
        addContactDialog = MessageUtils.showCenteredDialog(getContext(), dialogView, true);

        TextView dialogTitle = dialogView.findViewById(R.id.add_contact_title);
        dialogTitle.setText(R.string.blocker_add_black_list);

        // Set OnClickListeners
        TextView fromConversationList = dialogView.findViewById(R.id.from_conv_list);
        TextView fromContactsList = dialogView.findViewById(R.id.from_contacts_list);
        TextView inputNumber = dialogView.findViewById(R.id.input_number);
        fromConversationList.setOnClickListener(this::pickFromConversationList);
        fromContactsList.setOnClickListener(this::onFromContactsClick);
        inputNumber.setOnClickListener(this::onInputNumberClick);
        // The fourth option opens the input dialog in prefix mode.
        dialogView.findViewById(R.id.tv_add_prefix).setOnClickListener(this::onAddPrefixClick);
    }

    private void onFromContactsClick(View view) {
        // The result comes back under REQUEST_PICK_CONTACT_NUMBER. The add dialog stays open until
        // a non-empty number arrives.
        FragmentHolderActivity.startForResult(this, 2003, REQUEST_PICK_CONTACT_NUMBER);
    }

    private void pickFromConversationList(View view) {
        Intent intent = new Intent(getActivity(), ConversationListSelectActivity.class);
        // The selection comes back under REQUEST_HIDE_CONTACT and is handled by
        // blockSelectedConversations. Unlike the contacts route, the add dialog is closed at once.
        startFragmentActivityForResult(this, intent, REQUEST_HIDE_CONTACT);
        addContactDialog.dismiss();
    }

    private void onInputNumberClick(View view) {
        // The add dialog is dismissed only if it still exists and is showing, so the input dialog
        // replaces it rather than stacking on top.
        if (addContactDialog != null && addContactDialog.isShowing()) {
            addContactDialog.dismiss();
        }
        // Passing 0 selects single-number mode in showAddNumberDialog. The prefix handler below
        // passes 1.
        showAddNumberDialog(0);
    }

    private void onAddPrefixClick(View view) {
        if (addContactDialog != null && addContactDialog.isShowing()) {
            addContactDialog.dismiss();
        }
        showAddNumberDialog(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_CONTACT_NUMBER) {
            if (resultCode == Activity.RESULT_OK) {
                // A cancelled pick, a missing extra or an empty value changes nothing, and the add
                // dialog stays open.
                String number = data.getStringExtra("pick_normalized_number");
                if (!TextUtils.isEmpty(number)) {
                    if (addContactDialog != null && addContactDialog.isShowing()) {
                        addContactDialog.dismiss();
                    }
                    // The picked number goes in as type 0, so addBlocker parses and normalizes it
                    // once more.
                    addBlocker(number, 0);
                }
            }
        } else if (requestCode == REQUEST_HIDE_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                blockSelectedConversations(data);
            }
        }
    }

    // numberType 0 blocks a single number, 1 blocks a number prefix
    public final void showAddNumberDialog(final int numberType) {
        // Only 0 means single-number mode; any other value, such as the 1 from the prefix option,
        // gets the prefix title and layout.
        boolean isNumber = numberType == 0;
        int title = isNumber ?
                R.string.blocker_add_num :
                R.string.blocker_add_number_prefix;
        int contentId = isNumber ?
                R.layout.dialog_content_view_blocker_input :
                R.layout.dialog_content_view_prefix_blocker;
        CustomAlertDialog dialog = new CustomAlertDialog.Builder(requireContext())
                .setTitle(title)
                .setContentLayout(contentId)
                .setPositiveText(R.string.ok)
                .setPositiveColor(R.color.color_accent)
                .setNegativeText(R.string.cancel)
                .setNegativeColor(R.color.black_50_alpha)
                .setTitleColor(R.color.black_87_alpha)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(final CustomAlertDialog dialog) {
                        String number = getDialogEditText(dialog)
                                .getText().toString();
                        // Empty input keeps the dialog open and shows a toast. A non-empty value
                        // closes the dialog and is passed on with the mode that opened it.
                        if (!TextUtils.isEmpty(number)) {
                            dialog.dismiss();
                            addBlocker(number, numberType);
                        } else {
                            ToastCompat.makeText(requireContext(),
                                    R.string.blocker_should_not_be_empty_num,
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onNegativeClick(final CustomAlertDialog dialog) {
                        dialog.dismiss();
                    }
                }).build();
        // The keyboard request is put off until the dialog is actually shown, via
        // onAddDialogShown.
        dialog.setOnShowListener((dialogInterface) -> {
            onAddDialogShown(dialog, dialogInterface);
        });
        dialog.show();
    }

    /**
     * Checks run in this order: empty input, empty normalized address, entry already blocked, then
     * address held in the private box. The first three cases end with a toast. Only the
     * private-box case asks the user before blocking.
     */
    public final void addBlocker(final String number, final int type) {
        if (TextUtils.isEmpty(number)) {
            ToastCompat.fromText(getContext(), getString(R.string.add_blocker_empty_failed),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Type 0 input is parsed as a phone number using the SIM locale and then normalized.
        // Prefixes are stored exactly as typed, with no parsing.
        String normalizedAddress = type == 0
                ? StringUtils3.normalize(ParticipantData.getFromRawPhoneBySimLocale(number, -1)
                        .getNormalizedDestination())
                : number;
        if (TextUtils.isEmpty(normalizedAddress)) {
            ToastCompat.fromText(getContext(), getString(R.string.add_blocker_empty_failed),
                    Toast.LENGTH_LONG).show();
            return;
        }

        // The duplicate check uses the same address and type that would be stored, so the caller
        // cannot tell a number entry from a prefix entry apart here except by type.
        if (BlockerManager.getInstance().isEntityBlocked(
                new BlockerEntity(normalizedAddress, type))) {
            ToastCompat.fromText(getContext(), getString(R.string.blocker_already_exists_num),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // An address already held in the private box is checked as a type 0 entity. It is not
        // blocked straight away: blocking happens only if the user confirms, through
        // moveFromPrivateBoxToBlockList, which also clears the conversation's private flag.
        if (PrivateBoxManager.getInstance().containsEntity(
                new PrivateEntity(normalizedAddress, 0))) {
            try{
                // Any earlier confirmation that is still open is closed first, so only one is
                // shown. Errors while dismissing are ignored.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
            } catch (Exception ignore){}
            final String tips = getContext()
                    .getString(R.string.bp_move_dialog_content, number);
            confirmDialog = new CustomAlertDialog.Builder(getContext())
                    .setTitle(R.string.title_activity_tips)
                    .setContentView(new TextView(getContext()))
                    .setPositiveText(R.string.confirm)
                    .setPositiveColor(R.color.color_accent)
                    .setNegativeText(R.string.cancel)
                    .setNegativeColor(R.color.rate_us_left_option_text_color)
                    .setTitleColor(R.color.pb_forget_pwd_tips_title_color)
                    .setListener(new CustomAlertDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick(CustomAlertDialog dialog) {
                            confirmDialog.dismiss();
                            moveFromPrivateBoxToBlockList(normalizedAddress,  type);
                            // On this path, conversations matching a prefix are deleted only after
                            // the user confirms.
                            if (type == 1) {
                                BatchUpPrivateDestinationAction.startDeleteConversation(normalizedAddress);
                            }
                        }

                        @Override
                        public void onNegativeClick(CustomAlertDialog dialog) {
                            confirmDialog.dismiss();
                        }
                    }).build();
            final TextView contentView =
                    (TextView) confirmDialog.getContentView();
            contentView.setText(tips);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.text_size_huge));
            contentView.setTextColor(getResources().getColor(R.color.pb_forget_pwd_tips_title_color));
            MessagingContentProvider.notifyChanged();
            confirmDialog.show();
            return;
        } else {
            // Each call creates a new loading dialog and shows it. blockNumber dismisses it at the
            // end.
            progressDialog = MessageUtils.createLoadingDialog(getContext(),
                    getString(R.string.moving));
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            // Passes false because the address is not in the private box, so the conversation's
            // private flag is left alone.
            blockNumber(normalizedAddress, type, false);
        }
        // For prefix entries this runs right after blocking. When the confirmation dialog is
        // shown, it runs only once the user confirms.
        if (type == 1) {
            BatchUpPrivateDestinationAction.startDeleteConversation(normalizedAddress);
        }
    }

    /**
     * Looks up the conversation whose normalized destination matches the address, then queues the
     * blocker entry and marks the address blocked. If several conversations share the address, the
     * loop keeps the last id returned. With no match, only the entry and the blocked flag are
     * written, and no conversation is updated.
     */
    public final void blockNumber(String normalizedAddress, int type, boolean removePrivate) {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        int conversationId = -1;
        try (Cursor cursor = db.query("conversations",
                new String[]{"_id"},
                "participant_normalized_destination = ?",
                new String[]{normalizedAddress}, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    conversationId = cursor.getInt(0);
                }
            }
        }
        ModifyBlockerAction.enqueueBlockerAction(normalizedAddress, type, 100);
        BlockChecker.setBlocked(db, normalizedAddress, true);
        if (conversationId != -1) {
            if (removePrivate) {
                // When moving out of the private box, the private flag is cleared before the
                // conversation is marked blocked.
                UpdateConversationPrivateStatusAction.clearPrivate(String.valueOf(conversationId));
            }
            UpdateConversationBlockStatusAction.blockConversation(String.valueOf(conversationId));// block by conversationId
        }
        // Whichever loading dialog the caller created is dismissed here, after the writes have
        // been issued.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
       // Notifies the content provider of the change after the block.
       MessagingContentProvider.notifyChanged();
    }

    /**
     * For each selected conversation id, reads that conversation's normalized destination. Ids
     * with no row or an empty destination are skipped. Each remaining address is blocked as a
     * single number (type 0), and its conversation is marked blocked by id. Unlike blockNumber, no
     * private-box check or private-flag clearing happens here.
     */
    public final void blockSelectedConversations(@Nullable Intent data) {
        progressDialog = MessageUtils.createLoadingDialog(getContext(),
                getString(R.string.moving));
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        // Reads the ids of the conversations picked in the selector, which come back as a string
        // list under this extra key.
        final ArrayList<String> conversationIdList = data.getStringArrayListExtra(
                "messenger.sms.launcher.home.screen.extra.CONVERSATION_ID_LIST");
        for (String conversationId : conversationIdList) {
            String number = null;
            try (Cursor cursor = db.query("conversations",
                    new String[]{"participant_normalized_destination"},
                    "_id = ?",
                    new String[]{conversationId}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    number = cursor.getString(0);
                }
            }
            if (TextUtils.isEmpty(number)) {
                continue;
            }
            ModifyBlockerAction.enqueueBlockerAction(number, 0, 100);
            BlockChecker.setBlocked(db, number, true);
            UpdateConversationBlockStatusAction.blockConversation(String.valueOf(conversationId));// block by conversationId
        }
        progressDialog.dismiss();
        MessagingContentProvider.notifyChanged();
    }

    @Override
    public void onBlockedContactsLoaded(Cursor data) {
        // A null or empty cursor shows the empty hint, centered and with its image. swapCursor
        // runs in both cases, so a null cursor empties the list.
        if (data == null || data.getCount() == 0) {
            emptyView.setTextHint(getString(R.string.no_blocker_participant));
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setIsImageVisible(true);
            emptyView.setIsVerticallyCentered(true);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        participantAdapter.swapCursor(data);
    }

    public final void moveFromPrivateBoxToBlockList(String number, int type) {
        // Queues a private-box action for the number before the block is written.
        PrivateConversationAction.queueAction(number, 101);
        progressDialog = MessageUtils.createLoadingDialog(getContext(),
                getString(R.string.moving));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Passes true so that blockNumber also clears the matching conversation's private flag.
        blockNumber(number, type, true);
    }

    /**
     * A null intent returns without starting anything. Otherwise the result is delivered to the
     * given fragment's onActivityResult with this request code.
     */
    public static void startFragmentActivityForResult(Fragment fragment, Intent intent,
            int requestCode) {
        // Writes a fixed debug log line before starting the activity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
