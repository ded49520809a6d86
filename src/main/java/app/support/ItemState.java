/*
 * Mutable holder that pairs a count and an enabled flag with title and subtitle text; every field
 * is public and stays 0, null or false until it is set.
 */
package app.support;

public class ItemState {

    public int count;
    public String title;
    public String subtitle;
    public boolean enabled;

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
