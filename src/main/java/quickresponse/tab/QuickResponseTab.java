/*
 * A tab supplied through a TabProvider that shows quick responses. It reports fixed type 19 and
 * resource ids for its name, icon, title and description. It inflates a layout and keeps its
 * QuickResponseContainer. setHost must run before onCreateView, because the host is handed to the
 * container only at inflation. The pause, preference-change and release hooks forward to the
 * container and do nothing until the view exists.
 */
package quickresponse.tab;

import app.support.ResultCallback;

import tab.BaseTab;
import mediapicker.TabProvider;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.quickresponse.QuickResponseContainer;

public class QuickResponseTab extends BaseTab {

    public QuickResponseContainer container;
    public ResultCallback host;

    public QuickResponseTab(TabProvider tabProvider) {
        super(tabProvider);
    }

    @Override
    public int getTabType() {
        return 19;
    }

    @Override
    public int getName() {
        return R.string.quick_response_title;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_tab_dark_quik_response_selector;
    }

    @Override
    public int getTitle() {
        return R.string.quick_response_title;
    }

    @Override
    public int getContentDescription() {
        return R.string.quick_text;
    }

    @Override
    public View onCreateView(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.quick_response_container, container, false);
        this.container = (QuickResponseContainer) view.findViewById(R.id.qr_container);
        // The host is captured here, so a later setHost call does not reach an existing container.
        this.container.configure(host, 0);
        return view;
    }

    public void setHost(ResultCallback host) {
        this.host = host;
    }

    @Override
    public boolean hasResponses() {
        // Returns false before the view is created, or when the current page has no unsaved
        // content.
        return container != null && container.hasUnsavedCurrentPage();
    }

    public void onPause() {
        // On pause, everything held by the container is cleared.
        if (container != null) { container.clearAll(); }
    }

    public void onPreferenceChanged(SharedPreferences p, String key) {
        if (container != null) { container.onQuickResponsePrefChanged(p, key); }
    }

    public void releaseContainer() {
        // Only the container's pages are reset; the reference itself is kept.
        if (container != null) { container.resetPages(); }
    }
}
