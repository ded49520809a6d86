package app.data;

/**
 * Whether the contacts have changed since the local copy was made: the contact sync starts again
 * once a change was told.
 */
public class ConfigSync {

    public interface Callback {
        boolean isInitialized();

        void onConfigChanged();
    }

    /** The app holder's one state, held for the app's life. */
    public static class Snapshot implements Callback {
        private volatile boolean changed;

        @Override
        public boolean isInitialized() {
            return changed;
        }

        @Override
        public void onConfigChanged() {
            changed = true;
        }
    }
}
