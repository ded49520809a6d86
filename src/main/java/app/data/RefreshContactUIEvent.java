package app.data;

/**
 * Event: the contacts' look changed (names, photos, chat accounts), so contact lists draw again.
 */
public class RefreshContactUIEvent {
}
