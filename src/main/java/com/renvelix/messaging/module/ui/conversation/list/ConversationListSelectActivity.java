package com.renvelix.messaging.module.ui.conversation.list;

import android.os.Bundle;

import com.welrovan.overlay.R;

import app.base.SwipeActivity;

public class ConversationListSelectActivity extends SwipeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list_select);
        // Runs on every creation, including restores, so replace keeps exactly one list fragment
        // in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new ConversationListFragment()).commit();
    }
}
