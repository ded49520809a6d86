package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: screens register for events and any part posts them, through the default
 * greenrobot EventBus.
 */
public class MessageDispatcher {

    public static final MessageDispatcher instance = new MessageDispatcher();

    public static MessageDispatcher getInstance() {
        return instance;
    }

    public static MessageDispatcher getDefault() {
        return instance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
