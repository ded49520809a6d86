package data;

/**
 * Whether the phone's contacts have been copied into the app at least once: the contact sync says
 * so each time it has copied them.
 */
public class ConfigSync {

    public interface Callback {
        boolean isInitialized();

        void onConfigChanged();
    }

    public static class State implements Callback {
        public volatile boolean initialized;

        @Override
        public boolean isInitialized() {
            return initialized;
        }

        @Override
        public void onConfigChanged() {
            initialized = true;
        }
    }
}
