/*
 * Lists private contacts from a conversation loader cursor and offers three ways to add more: pick
 * a contact, pick conversations, or type a number. The add button first asks for the default SMS
 * role when the app lacks it, then opens a chooser dialog. Single numbers go through
 * addPrivateNumber, which normalizes the number and rejects duplicates. A number that is already
 * blocked needs a confirmation first; otherwise it is queued directly. Both paths end in
 * updateConversationsForNumber, which updates the database and conversation state, closes the
 * progress dialog and notifies observers. Picked conversations are handled one by one in
 * moveConversationsToPrivate.
 */
package com.renvelix.messaging.module.ui.drarorio;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.binding.Binding;
import app.lifecycle.BubbleThemeHelper;
import app.permission.SmsRoleChecker;
import app.support.Assertions;
import app.support.AppSettings;
import app.support.KeyboardHelper;
import app.support.MessageUtils;
import app.support.OverscrollEffects;
import app.support.StringUtils3;

import drarorio.ConversationLoaderCallbacks;
import drarorio.PrivateBoxManager;

import toast.ToastCompat;

import blocker.BlockerManager;

import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;

import dialog.CustomAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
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

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.data.action.UpdateConversationBlockStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationPrivateStatusAction;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.data.bean.ParticipantListItemData;
import com.renvelix.messaging.module.ui.ParticipantListItemView;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListSelectActivity;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;

import java.util.ArrayList;

/**
 * Lists the private contacts and lets the user add new ones.
 */
public class PrivateNumbersFragment extends Fragment implements ConversationLoaderCallbacks.CursorListener {
    /**
     * Bound to this fragment in the constructor and unbound in onDestroy. Reads through
     * getData() are only valid between bind in onCreateView and that unbind.
     */
    public final Binding<ConversationLoaderCallbacks> conversationLoader;

    /**
     * Created in onCreateView with no cursor; rows appear only once the loader delivers a cursor
     * through onCursorUpdated.
     */
    public ParticipantAdapter participantAdapter;

    public Toolbar toolbar;
    public TextView titleView;
    public ImageView addMembersView;

    /**
     * The three-option chooser; showAddContactDialog replaces it each time it runs, and the option
     * handlers dismiss it.
     */
    public Dialog addContactDialog;

    /**
     * Matched in onActivityResult; the contact picker returns the chosen number in the
     * "pick_normalized_number" extra.
     */
    private static final int REQUEST_PICK_CONTACT = 1002;

    private static final int REQUEST_PICK_CONVERSATION = 1003;

    /**
     * Confirmation shown for an already blocked number; kept in a field so the next confirmation
     * can dismiss a visible one first.
     */
    public CustomAlertDialog dialog;

    /**
     * Reassigned by every move path; updateConversationsForNumber dismisses whichever instance is
     * current.
     */
    public Dialog progressDialog;

    public PrivateNumbersFragment() {
        this.conversationLoader = Binding.wrap(this);
    }

    private void onPickFromContactsClicked(final View view) {
        FragmentHolderActivity.startFragmentForResult(getActivity(), 2003, REQUEST_PICK_CONTACT);
    }

    private void onManualInputClicked(final View view) {
        // Closing the chooser first keeps the manual-entry dialog from stacking on top of it.
        if (addContactDialog != null && addContactDialog.isShowing())
            addContactDialog.dismiss();
        showManualInputDialog();
    }

    private void showInputKeyboard(CustomAlertDialog dialog, DialogInterface dialogInterface) {
        EditText editText = (EditText) dialog.getContentView();
        // Called from the show listener, so the EditText is already attached when it takes focus
        // and raises the keyboard.
        KeyboardHelper.getInstance().focusAndShowKeyboard(requireContext(), editText);
    }

    private void onDefaultSmsAppResult(final int returnCode, final Intent data) {
        // The chooser opens whatever the role request returned; the success event is logged only
        // if the app is now the default SMS app.
        showAddContactDialog();
        if(AppSettings.getInstance().isDefaultSmsApp())
            EventTracker.trackEvent("private_setdefault_success");
    }

    @Override
    public void onCursorUpdated(Cursor cursor) {
        participantAdapter.swapCursor(cursor);
    }

    private void onFromConversationsClicked(final View view) {
        Intent intent = new Intent(getActivity(), ConversationListSelectActivity.class);
        // The chooser is dismissed after the launch; the selected IDs come back in
        // onActivityResult under REQUEST_PICK_CONVERSATION.
        startActivityForResultSafely(PrivateNumbersFragment.this, intent, REQUEST_PICK_CONVERSATION);
        addContactDialog.dismiss();
    }

    private void onAddClicked(final View view) {
        // When the app is not the default SMS app but no activity is attached, the else branch
        // runs and the chooser opens without a role request.
        if (!AppSettings.getInstance().isDefaultSmsApp() && getActivity() != null) {
            EventTracker.trackEvent("private_setdefault_show");
            Intent intent = ConversationNavigator.getInstance().createSelectIntent(getActivity());
            SmsRoleChecker.INSTANCE.requestDefaultSms(
                    null,
                    PrivateNumbersFragment.this,
                    intent,
                    (resultCode, data) -> onDefaultSmsAppResult(resultCode, data));
        } else {
            showAddContactDialog();
        }
    }

    /**
     * Looks up each returned conversation's normalized destination, queues a private action for it
     * and marks the conversation private. The queries and actions run on the calling thread
     * between showing and dismissing the progress dialog.
     */
    public final void moveConversationsToPrivate(@Nullable Intent data) {

        progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        DatabaseWrapper database = DataModel.getInstance().getWritableDatabase();

        ArrayList<String> conversations = data.getStringArrayListExtra("messenger.sms.launcher.home.screen.extra.CONVERSATION_ID_LIST");
        for(String conversationId : conversations){

            String normalizedNumber = null;

            try (Cursor cursor = database.query("conversations",
                    new String[]{"participant_normalized_destination"},
                    "_id = ?", new String[]{conversationId},
                    null, null, null)) {
                if(cursor != null) {
                    // The break makes this read only the first matching row, so it acts as a
                    // single if.
                    while (cursor.moveToFirst()) {
                        normalizedNumber = cursor.getString(0);
                        break;
                    }
                }
            }

            // A conversation with no row or an empty destination is skipped without being marked
            // private.
            if (TextUtils.isEmpty(normalizedNumber))
                continue;

            PrivateConversationAction.queueAction(normalizedNumber, 100);
            UpdateConversationPrivateStatusAction.setPrivate(String.valueOf(conversationId));
        }

        progressDialog.dismiss();

    }

    /**
     * Runs after the user confirms moving a blocked number: the private action and a blocker
     * change are queued before the progress dialog appears and the conversation is updated.
     */
    public final void moveNumberToPrivate(String address){
        PrivateConversationAction.queueAction(address, 100);
        ModifyBlockerAction.enqueueBlockerAction(address, 0, 101);

        progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        updateConversationsForNumber(address);
    }

    public final void showAddContactDialog(){

        View input_layout = getLayoutInflater().inflate(R.layout.add_contact_dialog, null);
        // The prefix row and its divider are hidden, so the shared layout shows only the title and
        // the three options.
        input_layout.findViewById(R.id.tv_add_prefix).setVisibility(View.GONE);
        input_layout.findViewById(R.id.v_divider_below_prefix).setVisibility(View.GONE);

        addContactDialog = MessageUtils.showCenteredDialog(getContext(), input_layout, true);

        TextView title = (TextView) input_layout.findViewById(R.id.add_contact_title);
        title.setText(R.string.add_private_contact);

        TextView fromConversationsTextView = (TextView) input_layout.findViewById(R.id.from_conv_list);
        TextView fromContactsTextView = (TextView)input_layout.findViewById(R.id.from_contacts_list);
        TextView inputNumberTextView = (TextView)input_layout.findViewById(R.id.input_number);

        fromConversationsTextView.setOnClickListener(this::onFromConversationsClicked);
        fromContactsTextView.setOnClickListener(this::onPickFromContactsClicked);
        inputNumberTextView.setOnClickListener(this::onManualInputClicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                final String address = data.getStringExtra("pick_normalized_number");
                // A missing or empty number returns silently and leaves the chooser open.
                if (TextUtils.isEmpty(address)) {
                    return;
                }
                if(addContactDialog != null && addContactDialog.isShowing())
                    addContactDialog.dismiss();
                addPrivateNumber(address);
            }
        } else if(requestCode == REQUEST_PICK_CONVERSATION) {
            if(resultCode == Activity.RESULT_OK){
                moveConversationsToPrivate(data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.blocked_participants_fragment, container,
                false);
        setupToolbar(parent);

        final ListView listView = (ListView) parent.findViewById(android.R.id.list);
        OverscrollEffects.attachListView(listView);
        participantAdapter = new ParticipantAdapter(getActivity(), null);
        listView.setAdapter(participantAdapter);
        // The loader must be bound before getData is called on the next line; init starts loader
        // id 1 with the binding so results go back to this fragment.
        conversationLoader.bind(DataModel.getInstance().createConversationCallbacks(
                getActivity(), this));
        conversationLoader.getData().init(LoaderManager.getInstance(this), conversationLoader, 1);

        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbinding, getData is no longer valid, so bindView must not run after onDestroy.
        conversationLoader.unbind();
    }

    public final void showManualInputDialog() {
        CustomAlertDialog mDialog = new CustomAlertDialog.Builder(requireContext())
                .setTitle(R.string.add_private_contact)
                .setContentLayout(R.layout.dialog_content_view_blocker_input)
                .setPositiveText(R.string.ok)
                .setPositiveColor(R.color.color_accent)
                .setNegativeText(R.string.cancel)
                .setNegativeColor(R.color.black_50_alpha)
                .setTitleColor(R.color.black_87_alpha)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog dialog) {
                        EditText editText = (EditText) dialog.getContentView();
                        String input = editText.getText().toString();
                        // Only truly empty input is rejected here and the dialog stays open;
                        // whitespace-only text still reaches addPrivateNumber.
                        if (!TextUtils.isEmpty(input)) {
                            dialog.dismiss();
                            addPrivateNumber(input);
                        } else {
                            ToastCompat.makeText(requireContext(), R.string.blocker_should_not_be_empty_num, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        // The keyboard is raised from the show listener, once the content view exists.
        mDialog.setOnShowListener((dialogInterface) -> showInputKeyboard(mDialog, dialogInterface));
        mDialog.show();
    }

    public final void setupToolbar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle("");

        titleView = toolbar.findViewById(R.id.title);
        titleView.setText(R.string.private_contacts_title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        addMembersView = view.findViewById(R.id.iv_add_members);
        addMembersView.setVisibility(View.VISIBLE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        addMembersView.setOnClickListener(this::onAddClicked);
        setupAddMemberIcon();
    }

    /**
     * Binds each loader row to a participant view through the bound callbacks, so it depends on
     * conversationLoader still being bound.
     */
    public class ParticipantAdapter extends CursorAdapter {
        public ParticipantAdapter(final Context context, final Cursor c) {
            super(context, c, 0 /* flags */);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(
                    R.layout.private_participant_list_item_view, parent, false);
        }

        @Override
        public void bindView(final View view, final Context context, final Cursor cursor) {
            // The item layout's root must be a ParticipantListItemView, because the cast on the
            // next line relies on it.
            Assertions.assertTrue(view instanceof ParticipantListItemView);
            final ParticipantListItemView participantView = (ParticipantListItemView) view;
            final ConversationLoaderCallbacks callbacks = conversationLoader.getData();
            ParticipantListItemData participantData = callbacks.createParticipant(cursor);
            participantView.bindParticipant(participantData);
            participantView.setParticipantMode(101);
            BubbleThemeHelper.getInstance().applyNeutralBackground(view);
        }
    }

    /**
     * The loop keeps the last matching row, so only one conversation is updated when several share
     * the number. For example, rows with ids 5 and 9 leave conversationId at 9. The blocked flag
     * is set in the database even when no conversation matches, and the progress dialog is closed
     * on both paths.
     */
    public final void updateConversationsForNumber(String address) {
        DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
        Cursor cursor = null;
        int conversationId;
        try {
            cursor = db.query("conversations",
                    new String[]{"_id"},
                    "participant_normalized_destination = ?", new String[]{address},
                    null, null, null);
            conversationId = -1;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    conversationId = cursor.getInt(0);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        BlockChecker.setBlocked(db, address, true);
        // With no matching conversation, conversationId stays -1 and only the database flag and
        // the change notification apply.
        if (conversationId != -1) {
            UpdateConversationPrivateStatusAction.setPrivate(String.valueOf(conversationId));
            UpdateConversationBlockStatusAction.unblockConversation(String.valueOf(conversationId));
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        MessagingContentProvider.notifyChange();
    }

    /**
     * Normalizes the raw input in two steps, first with the SIM locale and then through
     * normalizeNumber, so duplicate and blocked checks use the same form that is stored.
     */
    public final void addPrivateNumber(String rawNumber) {
        if(TextUtils.isEmpty(rawNumber)){
            ToastCompat.makeToast(getContext(), getString(R.string.add_private_empty_failed), Toast.LENGTH_LONG).show();
            return;
        }

        final String address = StringUtils3.normalizeNumber(ParticipantData.getFromRawPhoneBySimLocale(rawNumber,
                -1).getNormalizedDestination());
        PrivateEntity entity = new PrivateEntity(address, 0);
        // An entity already in the private box makes the call toast a duplicate error and return
        // without changes.
        if (!PrivateBoxManager.getInstance().containsEntity(entity)) {
            if(BlockerManager.getInstance().isNumberBlocked(address)) {
                try {
                    // Any earlier confirmation still on screen is closed first; exceptions from
                    // dismissing are swallowed so the new dialog can still be built.
                    Dialog shownDialog = dialog;
                    if (shownDialog != null && shownDialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                }

                // The message shows the number as the user entered it, while the confirm button
                // moves the normalized address.
                String content = requireContext().getString(R.string.pd_move_dialog_content, rawNumber);
                dialog = new CustomAlertDialog.Builder(requireContext())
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
                                // The field dialog is dismissed rather than the callback argument,
                                // so both buttons close whatever confirmation the field holds at
                                // click time.
                                PrivateNumbersFragment.this.dialog.dismiss();
                                moveNumberToPrivate(address);
                            }

                            @Override
                            public void onNegativeClick(CustomAlertDialog dialog) {
                                PrivateNumbersFragment.this.dialog.dismiss();
                            }
                        })
                        .build();
                TextView messageView = (TextView) dialog.getContentView();
                messageView.setText(content);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_huge));
                messageView.setTextColor(getResources().getColor(R.color.pb_forget_pwd_tips_title_color));

                MessagingContentProvider.notifyChange();
                dialog.show();
            }else{
                // A number that is not blocked skips confirmation and the blocker action: it shows
                // progress, queues the private action and updates at once.
                progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));

                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                PrivateConversationAction.queueAction(address, 100);
                updateConversationsForNumber(address);
            }
        } else {
            ToastCompat.makeToast(getContext(), getString(R.string.add_private_duplicate_failed), Toast.LENGTH_LONG).show();
            return;
        }
    }

    /**
     * Logs a fixed string, then ignores a null intent instead of launching; otherwise the result
     * returns to this fragment's onActivityResult with requestCode.
     */
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void setupAddMemberIcon(){
        // Tints the add icon with the named drawable through the theme helper, so it follows the
        // current bubble theme.
        BubbleThemeHelper.getInstance().applyTintedIcon(addMembersView, "ic_menu_add_person");
    }
}
