package app.storage;

/**
 * The list store the app holder makes at its start.
 */
public class PrefStore extends ListStore {
}
