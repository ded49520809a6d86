package com.renvelix.messaging.module.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;

import messaging.ui.MessageDetailFragment;

/**
 * Shows one collected text message of "my collections"; the intent's extras are the detail fragment's arguments.
 */
public class CollectionMessageDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_message_detail);
        if (savedInstanceState == null) {
            Fragment fragment = new MessageDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        }
    }
}
