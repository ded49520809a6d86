package app.support;

import app.emoji.EmojiEnvironment.ActionKind;

/**
 * One callback for any action's result, tagged with the ActionKind that produced it.
 */
public interface ResultCallback {
    void onResult(ActionKind actionKind, Object result);
}
