package base;

/**
 * Base of the app's theme helpers. It holds no state of its own; the helper in app.lifecycle
 * reads every colour and drawable from the stored theme settings.
 */
public abstract class BaseThemeHelper {
}
