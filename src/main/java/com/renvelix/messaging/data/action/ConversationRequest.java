package com.renvelix.messaging.data.action;

/**
 * Watches one get-or-create-conversation action for its caller, who hears of the outcome on the
 * main thread unless it has let go of the request first.
 */
public class ConversationRequest extends ActionMonitor implements ActionMonitor.ActionCompletedListener {

    public GetOrCreateConversationAction.ConversationResultListener listener;

    public ConversationRequest(Object tag, GetOrCreateConversationAction.ConversationResultListener listener) {
        super(0, null, tag);
        this.listener = listener;
        registerCallback(this);
    }

    /** No outcome reaches the caller after this. */
    public void unregister() {
        listener = null;
    }

    @Override
    public void onSuccess(ActionMonitor monitor, Action action, Object data, Object result) {
        if (listener != null) {
            listener.onGetOrCreateConversationSucceeded(this, data, (String) result);
        }
    }

    @Override
    public void onError(ActionMonitor monitor, Action action, Object data, Object result) {
        if (listener != null) {
            listener.onGetOrCreateConversationFailed(this, data);
        }
    }
}
