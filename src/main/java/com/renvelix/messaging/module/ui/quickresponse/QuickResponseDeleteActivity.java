/*
 * Lets the user pick quick responses to delete from the JSON list stored under
 * "pref_quick_response_list", the key QuickResponseContainer reads for its default category.
 * onCreate loads that list, or the resource defaults when it is empty, into responses, with a
 * parallel checkedStates list of false flags. Tapping a row flips its flag and redraws the list.
 * Delete removes the flagged entries and saves the rest before finishing, while Cancel and the
 * toolbar navigation finish without saving.
 */
package com.renvelix.messaging.module.ui.quickresponse;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.SwipeActivity;

import app.lifecycle.BubbleThemeHelper;

public class QuickResponseDeleteActivity extends SwipeActivity {
    /**
     * Index i of checkedStates holds the delete flag of responses index i; the adapter, the click
     * listener and the delete loop all rely on that pairing.
     */
    final public ArrayList<String> responses = new ArrayList<>();
    final public ArrayList<Boolean> checkedStates = new ArrayList<>();

    public ResponseListAdapter adapter;

    public QuickResponseDeleteActivity() {
        super();
    }

    public final void saveResponses() {
        final Gson gson = new Gson();
        // Writes a JSON array of strings, the same format loadResponses and QuickResponseContainer
        // parse back.
        String json = gson.toJson(responses);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("pref_quick_response_list", json)
                .apply();
    }

    public final void loadResponses() {
        // Only responses is cleared; checkedStates is appended to, so the two line up when
        // checkedStates starts empty, as it does on the single call from onCreate.
        responses.clear();
        String json = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("pref_quick_response_list", null);
        final Gson gson = new Gson();

        // Only a missing or empty string falls back to resources; deleting every entry saves "[]",
        // which is not empty, so the list stays empty rather than reverting.
        if (TextUtils.isEmpty(json)) {
            List<String> defaults = Arrays.asList(getResources().getStringArray(R.array.qr_default));
            responses.addAll(defaults);
        } else {
            List<String> list = gson.fromJson(json,
                    new TypeToken<List<String>>() {
                    }.getType());
            if (list != null) responses.addAll(list);
        }

        // Initialize default checking states
        for (int i = 0; i < responses.size(); i++)
            checkedStates.add(false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_quick_response);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = findViewById(R.id.title);
        title.setText(R.string.delete_response);

        // This must run before the adapter is built, since the adapter wraps this same responses
        // list.
        loadResponses();

        final ListView list = (ListView) findViewById(R.id.response_list);
        adapter = new ResponseListAdapter(this, responses);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new CheckedToggleListener());

        View footView = new View(this);
        list.addFooterView(footView);

        final Button cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final Button deleteButton = findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop walks backwards so a removal never shifts indices not yet visited;
                // flags [true,false,true] on [A,B,C] remove C, then A, and leave [B].
                for (int i = getResponses(QuickResponseDeleteActivity.this).size() - 1; i >= 0; i--) {
                    if ((Boolean) getCheckedStates(QuickResponseDeleteActivity.this).get(i)) {
                        getResponses(QuickResponseDeleteActivity.this).remove(i);
                    }
                }

                // Save the remaining responses right away.
                persistResponses(QuickResponseDeleteActivity.this);
                // checkedStates is not trimmed to match, which does not matter because the
                // activity closes here.
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class ResponseListAdapter extends ArrayAdapter<String> {
        public ResponseListAdapter(final Context context, final List<String> entries) {
            super(context, 0, entries);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The text comes straight from responses by position, the same list getCount sizes.
            final String response = (String) getResponses(QuickResponseDeleteActivity.this).get(position);
            final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.
                    LAYOUT_INFLATER_SERVICE);

            // A recycled row is reused, so every field below must be set again on each bind.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.quick_response_delete_list_item, null, false);
            }

            BubbleThemeHelper.getInstance().applyNeutralBackground(convertView);

            final TextView responseTextView =
                    (TextView) convertView.findViewById(R.id.response);
            responseTextView.setText(response);

            final CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.item_cb);
            // The checkbox is set from checkedStates each time, so a recycled row never keeps
            // another row's check.
            checkBox.setChecked((Boolean) getCheckedStates(QuickResponseDeleteActivity.this).get(position));

            return convertView;
        }

        @Override
        public int getCount() {
            return getResponses(QuickResponseDeleteActivity.this).size();
        }
    }

    public class CheckedToggleListener implements AdapterView.OnItemClickListener {
        public CheckedToggleListener() {}

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The flag is flipped in checkedStates rather than read from the view;
            // notifyDataSetChanged then rebinds rows to show it.
            boolean checked = !(Boolean) getCheckedStates(QuickResponseDeleteActivity.this).get(position);
            getCheckedStates(QuickResponseDeleteActivity.this).set(position, checked);
            getAdapter(QuickResponseDeleteActivity.this).notifyDataSetChanged();
        }
    }

    /**
     * These static accessors let the inner adapter and listener reach the activity's fields; their
     * raw types force the casts at call sites.
     */
    public static ArrayList getResponses(QuickResponseDeleteActivity activity) {
        return activity.responses;
    }

    public static void persistResponses(QuickResponseDeleteActivity activity) {
        activity.saveResponses();
    }

    public static ArrayList getCheckedStates(QuickResponseDeleteActivity activity) {
        return activity.checkedStates;
    }

    public static ResponseListAdapter getAdapter(QuickResponseDeleteActivity activity) {
        return activity.adapter;
    }
}
