package app.storage;

/**
 * The app holder's list store; {@link PrefStore} is the one it makes.
 */
public abstract class ListStore {
}
