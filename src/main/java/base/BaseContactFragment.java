package base;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvelix.messaging.module.ui.contact.ContactListDelegate;
import com.renvelix.messaging.module.ui.view.recyclerview.CustomRecyclerView;

import app.base.PageTitleProvider;
import app.support.SettingsStore;

/**
 * One page of the contacts pager: the contacts of a cursor, with an optional header row above
 * them; while the list is empty its empty view tells why.
 */
public abstract class BaseContactFragment implements PageTitleProvider {

    public final Context context;
    public final ContactListDelegate delegate;
    public View rootView;
    public CustomRecyclerView list;
    public View headerView;
    /** Whether the list is used to pick contacts; the tab itself only opens them. */
    public boolean selectionManager;

    protected BaseContactFragment(Context context, ContactListDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public abstract int getLayoutRes();

    public abstract int getTitleRes();

    public abstract int getListId();

    /**
     * @param data whether the contacts have been copied into the app (else they are still loading)
     */
    public abstract void updateEmptyView(boolean data);

    @Override
    public View getView(ViewGroup container) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(getLayoutRes(), container, false);
            list = rootView.findViewById(getListId());
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(delegate);
            if (headerView != null) {
                list.addHeaderView(headerView);
            }
            showListOrEmptyView();
        }
        return rootView;
    }

    @Override
    public void destroyView() {
        rootView = null;
        list = null;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(getTitleRes());
    }

    /** A row above the contacts, such as the frequent contacts. */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        if (list != null) {
            list.addHeaderView(headerView);
        }
    }

    public void setCursor(Cursor cursor) {
        delegate.swapCursor(cursor);
        showListOrEmptyView();
    }

    /** Draws the rows again, with the current theme. */
    public void refreshList() {
        delegate.notifyDataSetChanged();
    }

    public final void showListOrEmptyView() {
        if (rootView == null) {
            return;
        }
        boolean empty = delegate.getContactCount() == 0;
        list.setVisibility(empty && headerView == null ? View.GONE : View.VISIBLE);
        if (empty) {
            updateEmptyView(SettingsStore.getDefault().getBoolean("key_contact_been_synced", false));
        } else {
            View emptyView = rootView.findViewById(com.welrovan.overlay.R.id.empty_view);
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
