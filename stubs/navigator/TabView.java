// Stand-in for MagicIndicator's IPagerTitleView (not served).
package navigator;

public interface TabView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
