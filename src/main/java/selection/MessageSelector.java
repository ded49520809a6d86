package selection;

/**
 * Text selection inside a message bubble.
 */
public class MessageSelector {

    /** Told the selected text of a message; originEmpty when the selection was cleared. */
    public interface Listener {
        void onTextSelected(CharSequence text, boolean originEmpty);
    }
}
