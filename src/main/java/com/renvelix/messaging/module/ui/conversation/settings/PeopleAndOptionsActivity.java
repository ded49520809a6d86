package com.renvelix.messaging.module.ui.conversation.settings;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelix.messaging.data.action.InsertNewMessageAction;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.welrovan.overlay.R;
import com.welrovan.overlay.databinding.PeopleAndOptionsActivityBinding;
import com.welrovan.overlay.databinding.PeopleAndOptionsFragmentBinding;
import com.welrovan.overlay.databinding.PeopleAndOptionsSectionHeaderBinding;
import com.welrovan.overlay.databinding.PeopleOptionsItemViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.support.BackgroundExecutor;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * A conversation's people and options, opened from the conversation's toolbar: its notifications
 * switch, blocking its number, and the people in it.
 */
public class PeopleAndOptionsActivity extends AppCompatActivity {

    public String conversationId;
    public ListView list;
    public String destination;
    public int subId;
    public boolean notificationsEnabled;
    public boolean blocked;
    /** Name and number of each person in the conversation. */
    public final List<String[]> people = new ArrayList<>();
    public final RowAdapter adapter = new RowAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversationId = getIntent().getStringExtra("conversation_id");
        setTitle(R.string.people_and_options_activity_title);
        PeopleAndOptionsActivityBinding binding = PeopleAndOptionsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        list = PeopleAndOptionsFragmentBinding.inflate(getLayoutInflater(), binding.swipePanel, true).list;
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
        load();
    }

    /** Reads the conversation's options and people off the main thread, then shows them. */
    public void load() {
        BackgroundExecutor.getInstance().execute(() -> {
            DatabaseWrapper db = DataModel.getInstance().getDatabase();
            List<String[]> found = new ArrayList<>();
            boolean notifications;
            boolean isBlocked;
            String number;
            int sim;
            try (Cursor cursor = db.query("conversations", new String[]{"notification_enabled", "block_status",
                    "participant_normalized_destination", "current_self_id"}, "_id = ?",
                    new String[]{conversationId}, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    runOnUiThread(this::finish);
                    return;
                }
                notifications = cursor.getInt(0) != 0;
                isBlocked = cursor.getInt(1) != 0;
                number = cursor.getString(2);
                sim = InsertNewMessageAction.getSubscriptionId(db, cursor.getString(3));
            }
            try (Cursor cursor = db.query("participants", new String[]{"full_name", "display_destination",
                    "normalized_destination"}, "_id IN (SELECT participant_id FROM conversation_participants"
                    + " WHERE conversation_id = ?)", new String[]{conversationId}, null, null, null)) {
                while (cursor.moveToNext()) {
                    String shown = TextUtils.isEmpty(cursor.getString(1)) ? cursor.getString(2) : cursor.getString(1);
                    found.add(new String[]{TextUtils.isEmpty(cursor.getString(0)) ? shown : cursor.getString(0), shown});
                }
            }
            runOnUiThread(() -> {
                notificationsEnabled = notifications;
                blocked = isBlocked;
                destination = number;
                subId = sim;
                people.clear();
                people.addAll(found);
                adapter.notifyDataSetChanged();
            });
        });
    }

    /** Row 1 switches the notifications, row 2 blocks or unblocks the number. */
    public void onRowClick(int position) {
        if (position == 1) {
            notificationsEnabled = !notificationsEnabled;
            UpdateConversationOptionsAction.updateNotificationOptions(
                    new ArrayList<>(Collections.singletonList(conversationId)), notificationsEnabled, 0);
            adapter.notifyDataSetChanged();
        } else if (position == 2 && destination != null) {
            UpdateDestinationBlockedAction.blockDestination(destination, subId, !blocked, conversationId,
                    (action, succeeded, isBlocked, changed) -> runOnUiThread(this::load));
        }
    }

    /** Options header, the two options, people header, then one row a person. */
    public class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 4 + people.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 || position == 3 ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return position == 1 || position == 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                PeopleAndOptionsSectionHeaderBinding header = PeopleAndOptionsSectionHeaderBinding.inflate(
                        getLayoutInflater(), parent, false);
                header.headerText.setText(position == 0 ? R.string.general_settings_title : R.string.label_people);
                return header.getRoot();
            }
            PeopleOptionsItemViewBinding item = PeopleOptionsItemViewBinding.inflate(getLayoutInflater(), parent, false);
            if (position == 1) {
                item.title.setText(R.string.notifications_enabled_conversation_pref_title);
                item.subtitle.setVisibility(View.GONE);
                item.switchButton.setChecked(notificationsEnabled);
            } else if (position == 2) {
                item.title.setText(getString(R.string.block_contact_title, destination == null ? "" : destination));
                item.subtitle.setVisibility(View.GONE);
                item.switchButton.setChecked(blocked);
            } else {
                String[] person = people.get(position - 4);
                item.title.setText(person[0]);
                item.subtitle.setText(person[1]);
                item.subtitle.setVisibility(TextUtils.equals(person[0], person[1]) ? View.GONE : View.VISIBLE);
                item.switchButton.setVisibility(View.GONE);
            }
            // The row takes the tap; the switch only shows the state.
            item.switchButton.setClickable(false);
            item.switchButton.setFocusable(false);
            return item.getRoot();
        }
    }
}
