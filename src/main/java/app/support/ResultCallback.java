/*
 * Callback that passes back a result as a plain Object together with the ActionKind it belongs to.
 */
package app.support;

import emoji.EmojiEnvironment.ActionKind;

public interface ResultCallback {
    void onResult(ActionKind actionKind, Object result);
}
