/*
 * Configures a contact tab: it builds a ContactTabDelegate from the caller's click listener,
 * selection mode and filter, and returns the title, layout, list and empty-view resource ids the
 * base tab reads.
 */
package com.renvelix.messaging.module.ui.contact;

import android.content.Context;

import com.welrovan.overlay.R;

import base.BaseContactTab;

public class AllContactsTab extends BaseContactTab  {


    public AllContactsTab(Context context, ContactListItemView.ContactItemClickListener clickListener, boolean selectionMode, final String filter) {
        // The delegate is created inline and passed to the base constructor, so each tab instance
        // gets its own delegate.
        super(context, new ContactTabDelegate(context, null, clickListener, true, selectionMode, filter));
    }

    @Override
    public int getTitleRes() {
        return R.string.contact_picker_all_contacts_tab_title;
    }

    @Override
    public int getListId() {
        return R.id.all_contacts_list;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.all_contacts_list_view;
    }

    @Override
    public int getEmptyViewId() {
        return R.id.empty_view;
    }

}
