package events;

public interface ConversationEventListener {

    void onEvent(ConversationEvent event);
}
