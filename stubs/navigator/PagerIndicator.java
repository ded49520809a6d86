// Stand-in for MagicIndicator's IPagerIndicator (not served).
package navigator;

public interface PagerIndicator {

    void onPageSelected(int position, int count);
}
