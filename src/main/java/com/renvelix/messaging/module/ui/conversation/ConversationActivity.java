package com.renvelix.messaging.module.ui.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.base.ConversationNavigator;
import app.base.SwipeActivity;
import app.support.BackgroundExecutor;

import com.renvelix.messaging.data.NoConfirmationSmsSendService;
import com.renvelix.messaging.data.action.GetOrCreateConversationAction;
import com.renvelix.messaging.data.bean.MessageData;
import com.welrovan.overlay.R;

/**
 * Hosts the conversation screen (ConversationFragment) of the conversation in the intent ("conversation_id",
 * with an optional draft under "draft_data"); the intent's extras are also the screen's arguments.
 * Other apps open it with SENDTO and a number.
 */
public class ConversationActivity extends SwipeActivity implements ConversationFragment.ConversationHost {

    public static final String TAG_CONVERSATION = "conversation";

    public ConversationFragment conversationFragment;
    public ActionMode actionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        setSupportActionBar(findViewById(R.id.toolbar_picker));
        String conversationId = getIntent().getStringExtra("conversation_id");
        if (conversationId == null) {
            if (Intent.ACTION_SENDTO.equals(getIntent().getAction()) && getIntent().getData() != null) {
                openForAddress(getIntent());
            } else {
                finish();
            }
            return;
        }
        conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentByTag(TAG_CONVERSATION);
        if (conversationFragment == null) {
            conversationFragment = new ConversationFragment();
            conversationFragment.setArguments(getIntent().getExtras());
            MessageData draft = getIntent().getParcelableExtra("draft_data");
            conversationFragment.setConversationInfo(this, conversationId, draft);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.conversation_fragment_container, conversationFragment, TAG_CONVERSATION)
                    .commitNow();
        }
        conversationFragment.setConversationHost(this);
    }

    /**
     * SENDTO sms:, smsto:, mms: or mmsto: from another app: the conversation with the number
     * opens, with the intent's sms_body as its draft.
     */
    public void openForAddress(Intent intent) {
        String[] recipients = NoConfirmationSmsSendService.getRecipients(intent.getData());
        if (recipients.length == 0) {
            finish();
            return;
        }
        String body = intent.getStringExtra("sms_body");
        BackgroundExecutor.getInstance().execute(() -> {
            String conversationId = GetOrCreateConversationAction.getOrCreateConversation(recipients[0]);
            runOnUiThread(() -> {
                if (conversationId != null) {
                    MessageData draft = body == null ? null
                            : MessageData.createDraftSmsMessage(conversationId, null, body);
                    startActivity(ConversationNavigator.get().getConversationIntent(this, conversationId, draft));
                }
                finish();
            });
        });
    }

    @Override
    public boolean shouldResumeComposeMessage() {
        return true;
    }

    @Override
    public void onConversationMessagesUpdated(int numberOfMessages) {
    }

    /** The screen shows one conversation and its compose box. */
    @Override
    public int getConversationHostState() {
        return 3;
    }

    @Override
    public ActionMode getActionMode() {
        return actionMode;
    }

    @Override
    public void onConversationParticipantDataLoaded(int numberOfParticipants) {
    }

    @Override
    public void onConversationMetadataUpdated() {
        invalidateOptionsMenu();
    }

    @Override
    public void onStartComposeMessage() {
    }

    @Override
    public void onMessageSent() {
    }

    @Override
    public void invalidateActionBar() {
        refreshActionBar();
    }

    @Override
    public void dismissActivity() {
        finish();
    }

    /** The toolbar shows the conversation's name (or the selection count), styled by the fragment. */
    @Override
    public void refreshActionBar() {
        if (conversationFragment != null && conversationFragment.getView() != null && getSupportActionBar() != null) {
            conversationFragment.setupActionBar(getSupportActionBar());
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean isActiveAndFocused() {
        return !isFinishing() && hasWindowFocus();
    }

    /** The window gets its focus only after onResume: the screen's focus (and read state) follows it. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && conversationFragment != null) {
            conversationFragment.updateConversationFocus();
        }
    }

    @Override
    public boolean isImeOpen() {
        View content = findViewById(android.R.id.content);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(content);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }
}
