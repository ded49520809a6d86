package com.renvelix.messaging.module.ui.conversation.list;

import android.os.Bundle;

import com.welrovan.overlay.R;

import app.base.SwipeActivity;

public class ConversationListSelectActivity extends SwipeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list_select);
        // Runs only on first creation; on restores the fragment manager keeps exactly one list fragment
        // in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new ConversationListFragment()).commit();
        }
    }
}
