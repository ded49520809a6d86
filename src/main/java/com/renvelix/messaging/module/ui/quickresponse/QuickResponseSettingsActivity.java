/*
 * Lets the user view, add and edit the stored list of quick replies. The list lives in the
 * responses field. It is loaded from the default shared preferences as a JSON string array, or
 * from a resource array when nothing is stored, and it is written back as JSON after each add or
 * edit. onCreate binds the list to ResponseSettingsAdapter; a row tap opens the edit dialog and
 * the floating button opens the add dialog. onResume reloads from preferences, and the menu's
 * delete item opens QuickResponseDeleteActivity.
 */
package com.renvelix.messaging.module.ui.quickresponse;

import app.base.SwipeActivity;
import app.support.MessageUtils;

import toast.ToastCompat;

import dialog.CustomAlertDialog;

import app.lifecycle.BubbleThemeHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unused")
public class QuickResponseSettingsActivity extends SwipeActivity {
    /**
     * A single shared list. The adapter, both dialogs and the save and load methods all read or
     * change this one instance in place, so calling notifyDataSetChanged after a change is enough
     * to redraw.
     */
    public final ArrayList<String> responses = new ArrayList<>();
    public ResponseSettingsAdapter adapter;
    public EditText addResponseInput, editResponseInput;
    public CustomAlertDialog addDialog, editDialog;

    public final void saveResponses() {
        // Serializes the whole list and replaces the stored string under the same key; apply
        // writes it asynchronously.
        String json = new Gson().toJson(responses);
        PreferenceManager.getDefaultSharedPreferences(QuickResponseSettingsActivity.this)
                .edit().putString("pref_quick_response_list", json).apply();
    }

    public final void loadResponses() {
        // Clears first so that repeated loads don't duplicate entries. A missing or empty string
        // falls back to the qr_default resource array, and those defaults are not written back
        // until an add or edit calls saveResponses. A stored literal null makes fromJson return
        // null, which leaves the list empty.
        responses.clear();
        String json = PreferenceManager.getDefaultSharedPreferences(QuickResponseSettingsActivity.this).
                getString("pref_quick_response_list", null);
        if (TextUtils.isEmpty(json)) {
            List<String> result = Arrays.asList(getResources().getStringArray(R.array.qr_default));
            responses.addAll(result);
        } else {
            List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (list != null) {
                responses.addAll(list);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_response_settings_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView titleTV = findViewById(R.id.title);
        titleTV.setText(R.string.quick_response_title);

        // Sets the quick_response_new_hint flag to true every time this screen is created.
        PreferenceManager.getDefaultSharedPreferences(QuickResponseSettingsActivity.this)
                .edit().putBoolean("quick_response_new_hint", true).apply();
        loadResponses();
        ListView responseListView = findViewById(R.id.response_list);
        // The adapter must exist by the end of onCreate, because onResume, which follows it, calls
        // notifyDataSetChanged on it.
        adapter = new ResponseSettingsAdapter(this, responses);
        responseListView.setAdapter(adapter);
        responseListView.setOnItemClickListener(new ItemClickListener());

        FloatingActionButton addFAB = findViewById(R.id.fab);
        addFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quick_response_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returns true to consume the delete item; any other item goes to the superclass.
        if (id == R.id.menu_delete) {
            Intent intent = new Intent(this, QuickResponseDeleteActivity.class);
            safedk_Activity_startActivity(this, intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Logs a fixed debug line, then starts the activity unless the intent is null.
     */
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading picks up any change to the stored list made while this screen was paused. On
        // first start it repeats the load done in onCreate, and the clear inside loadResponses
        // keeps the contents the same.
        loadResponses();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void showAddDialog() {
        // Only one dialog is meant to be open at a time, so an open edit dialog is dismissed
        // before the add dialog is built.
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this)
                .setTitle(R.string.add_response)
                .setContentLayout(R.layout.edittext_in_preview_dialog)
                .setPositiveText(R.string.dialog_ok)
                .setNegativeText(R.string.dialog_cancel)
                .setTitleColor(R.color.black_87_alpha)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog customAlertDialog) {
                        // Empty input shows a toast and adds nothing, and in both cases the dialog
                        // then closes, so the user must reopen it to retry. A new entry goes to
                        // index 0: adding "On my way" to [A, B] gives [On my way, A, B], then the
                        // list is saved and redrawn.
                        String newResponse = addResponseInput.getText().toString();
                        if (TextUtils.isEmpty(newResponse)) {
                            ToastCompat.makeText(QuickResponseSettingsActivity.this, R.string.response_cannot_be_null, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            responses.add(0, newResponse);
                            saveResponses();
                            adapter.notifyDataSetChanged();
                        }

                        addDialog.dismiss();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog customAlertDialog) {
                        addDialog.dismiss();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                });
        addDialog = builder.build();
        // The content layout's root view is cast to EditText. The field is reassigned for each new
        // dialog, and the positive handler reads it at click time.
        addResponseInput = (EditText) addDialog.getContentView();
        addDialog.show();
        MessageUtils.focusAndShowKeyboard(this, addResponseInput);
    }

    public final void showEditDialog(final int position) {
        // Returns without showing a dialog if the position is past the end of the list, which
        // guards the get and set calls below.
        if (position >= responses.size()) {
            return;
        }

        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this)
                .setTitle(R.string.edit_response)
                .setContentLayout(R.layout.edittext_in_preview_dialog)
                .setPositiveText(R.string.dialog_ok)
                .setNegativeText(R.string.dialog_cancel)
                .setTitleColor(R.color.black_87_alpha)
                .setPositiveColor(R.color.color_accent)
                .setNegativeColor(R.color.dialog_cancel)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog customAlertDialog) {
                        String newResponse = editResponseInput.getText().toString();
                        if (TextUtils.isEmpty(newResponse)) {
                            ToastCompat.makeText(QuickResponseSettingsActivity.this, R.string.response_cannot_be_null, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // set replaces the entry in place, so the reply keeps its position in
                            // the list.
                            responses.set(position, newResponse);

                            saveResponses();
                            adapter.notifyDataSetChanged();
                        }

                        editDialog.dismiss();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog customAlertDialog) {
                        editDialog.dismiss();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                });
        editDialog = builder.build();
        editResponseInput = (EditText) editDialog.getContentView();
        editDialog.show();
        // The field is prefilled with the current entry after the dialog is shown, then focused
        // with the keyboard raised.
        String response = responses.get(position);
        editResponseInput.setText(response);
        MessageUtils.focusAndShowKeyboard(this, editResponseInput);
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The settings list has no header, so the click position indexes responses directly.
            showEditDialog(position);
        }
    }

    /**
     * getCount and getView read the activity's responses field rather than going through
     * ArrayAdapter's getItem. The resource id 0 passed to super is never used, because getView
     * inflates its own row layout.
     */
    public class ResponseSettingsAdapter extends ArrayAdapter<String> {
        public ResponseSettingsAdapter(Context context, List<String> objects) {
            super(context, 0, objects);
        }

        @Override
        public int getCount() {
            return responses.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final String response = responses.get(position);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = convertView;
            // Recycled rows are reused without a holder, so the TextView is looked up on each
            // bind, and the neutral background is reapplied every time.
            if (view == null) {
                view = inflater.inflate(R.layout.quick_response_setting_list_item, null, false);
            }
            BubbleThemeHelper.getInstance().applyNeutralBackground(view);
            TextView responseTextView = view.findViewById(R.id.response);
            responseTextView.setText(response);
            return view;
        }
    }
}
