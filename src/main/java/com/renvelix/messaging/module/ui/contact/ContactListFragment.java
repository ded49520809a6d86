/*
 * Configures a contact list fragment backed by a ContactListDelegate and chooses the empty-state
 * hint it shows. updateEmptyView reads rootView and selectionManager from the base class, so it
 * does nothing until the root view exists.
 */
package com.renvelix.messaging.module.ui.contact;

import android.content.Context;
import android.view.View;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ListEmptyView;

import base.BaseContactFragment;

public class ContactListFragment extends BaseContactFragment {

    @Override
    public void updateEmptyView(boolean data) {
        // Before the view is inflated there is nothing to update, and the call is ignored.
        if (rootView == null) {
            return;
        }

        ListEmptyView emptyView = rootView.findViewById(R.id.empty_view);
        if (emptyView != null) {
            emptyView.setImageHint(R.drawable.img_void_contact);
            // The flag chooses the hint text: true gives the empty-list hint and false gives the
            // first-sync text.
            if (data) {
                emptyView.setTextHint(R.string.contact_list_empty_hint);
            } else {
                emptyView.setTextHint(R.string.contactn_list_first_sync_text);
            }

            // When selectionManager is set and data is false, the whole empty view is hidden, so
            // the first-sync hint never appears in that mode.
            if (selectionManager && !data) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setIsImageVisible(true);
                emptyView.setIsVerticallyCentered(true);
            }
        }

    }

    public ContactListFragment(Context context, ContactListItemView.ContactItemClickListener clickListener, boolean callable, final String initSearch) {
        super(context, new ContactListDelegate(context, null, clickListener, true, callable, initSearch));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.all_contacts_recycler_view;
    }

    @Override
    public int getTitleRes() {
        return R.string.contact_picker_all_contacts_tab_title;
    }

    @Override
    public int getListId() {
        return R.id.all_contacts_list;
    }
}
