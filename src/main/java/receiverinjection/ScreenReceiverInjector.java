package receiverinjection;

import com.renvelix.weather.receiver.ScreenReceiver;

/** Injects a {@link ScreenReceiver}. */
public interface ScreenReceiverInjector {
  void injectScreenReceiver(ScreenReceiver receiver);
}
