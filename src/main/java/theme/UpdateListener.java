/*
 * Callback interface whose single no-argument method signals an update.
 */
package theme;

public interface UpdateListener {
    void onUpdate();
}
