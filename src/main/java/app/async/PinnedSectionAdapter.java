/*
 * Styles the pinned section header. updateHeader requires the header panel to be a TextView. It
 * sets the title of the section holding the given position, then applies the stored colors and the
 * given alpha.
 */
package app.async;

import android.view.View;
import android.widget.TextView;

public abstract class PinnedSectionAdapter extends com.renvelix.messaging.module.ui.pinnedlistview.PinnedSectionAdapter {
    public int textColor;
    public int backgroundColor;

    @Override
    public void updateHeader(View headerPanel, int headerPosition, int alpha) {
        final TextView header = (TextView) headerPanel;
        int section = getSectionForPosition(headerPosition);
        Object[] sections = getSections();
        // With no sections, the header keeps whatever text it had.
        if (sections != null && sections.length != 0) {
            header.setText(getSectionTitle(section));
        }
        header.setBackgroundColor(backgroundColor);
        header.setTextColor(textColor);
        // Maps alpha from 0–255 to 0–1, so 128 gives about 0.5.
        header.setAlpha(alpha / 255f);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public CharSequence getSectionTitle(int index) {
        return getSections()[index].toString();
    }
}
