package tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mediapicker.TabProvider;

/**
 * A page of the media picker: its type, name, icon, title and description, and the view it shows
 * inside the picker.
 */
public abstract class BaseTab {
    public final TabProvider tabProvider;

    public BaseTab(TabProvider tabProvider) {
        this.tabProvider = tabProvider;
    }

    public abstract int getTabType();

    public abstract int getName();

    public abstract int getIcon();

    public abstract int getTitle();

    public abstract int getContentDescription();

    public abstract View onCreateView(ViewGroup container);

    /** Whether the page holds entries the user has not saved; none by default. */
    public boolean hasResponses() {
        return false;
    }

    public LayoutInflater getLayoutInflater() {
        return tabProvider.getLayoutInflater();
    }
}
