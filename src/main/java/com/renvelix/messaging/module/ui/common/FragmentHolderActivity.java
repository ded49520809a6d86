package com.renvelix.messaging.module.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.renvelix.messaging.module.ui.ContactsListActivity;
import com.renvelix.messaging.module.ui.conversation.list.SelectionCallback;

import app.base.ConversationNavigator;
import app.base.SwipeActivity;

import com.welrovan.overlay.R;

/**
 * Hosts one of the messenger's full-screen fragments, chosen by the type in the intent: 2001 the
 * private box, 2002 the collections, 2004 the place picker, 2005 the driving-mode settings. The
 * intent's extras are the fragment's arguments. Type 2003, the contact picker, is the contacts
 * list screen, which returns the picked number under "pick_normalized_number".
 */
public class FragmentHolderActivity extends SwipeActivity {

    public static final String EXTRA_FRAGMENT_TYPE = "fragment_type";

    public Fragment content;
    /** The selection while the hosted list is in selection mode; null otherwise. */
    public SelectionCallback actionModeCallback;
    public boolean listEmpty;

    public static String fragmentClassName(int type) {
        switch (type) {
            case 2001:
                return "privatelist.PrivateListFragment";
            case 2002:
                return ConversationNavigator.PACKAGE_UI + "CollectionsFragment";
            case 2004:
                return ConversationNavigator.PACKAGE_UI + "PlacePickerFragment";
            case 2005:
                return "app.driving.DrivingModeSettingsFragment";
            default:
                return null;
        }
    }

    public static Intent createIntent(Activity activity, int type) {
        if (type == 2003) {
            return new Intent(activity, ContactsListActivity.class).putExtra("from_share_to_contacts_list", true);
        }
        return new Intent(activity, FragmentHolderActivity.class).putExtra(EXTRA_FRAGMENT_TYPE, type);
    }

    public static void startForResult(Activity activity, int type) {
        activity.startActivity(createIntent(activity, type));
    }

    public static void startForResult(Activity activity, int type, int requestCode) {
        activity.startActivityForResult(createIntent(activity, type), requestCode);
    }

    public static void startForResult(Fragment fragment, int type, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.requireActivity(), type), requestCode);
    }

    public static void openPicker(Fragment fragment, int type, int requestCode) {
        startForResult(fragment, type, requestCode);
    }

    public static void startFragmentForResult(Activity activity, int type, int requestCode) {
        startForResult(activity, type, requestCode);
    }

    public Fragment getContent() {
        return content;
    }

    /** Selection mode: the action bar shows the selection's menu and an up arrow that ends it. */
    public void startActionMode(SelectionCallback callback) {
        actionModeCallback = callback;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        invalidateOptionsMenu();
    }

    public SelectionCallback getActionModeCallback() {
        return actionModeCallback;
    }

    public void dismissActionMode() {
        actionModeCallback = null;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (actionModeCallback != null) {
            getMenuInflater().inflate(R.menu.conversation_list_fragment_select_menu, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (actionModeCallback != null && actionModeCallback.onActionItemClicked(item.getItemId())) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setListEmpty(boolean empty) {
        listEmpty = empty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_holder);
        content = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (content != null) {
            return;
        }
        String className = fragmentClassName(getIntent().getIntExtra(EXTRA_FRAGMENT_TYPE, 0));
        if (className == null) {
            finish();
            return;
        }
        content = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        Bundle args = getIntent().getExtras();
        args.remove(EXTRA_FRAGMENT_TYPE);
        content.setArguments(args.isEmpty() ? null : args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, content).commitNow();
    }
}
