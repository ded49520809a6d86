/*
 * Turns connectivity broadcasts into connected/disconnected callbacks for one listener. register
 * swaps in a fresh receiver on the application context, unregistering any earlier one, and
 * unregister detaches it. The receiver reports the first broadcast and afterwards only changes in
 * state.
 */
package admob.mediation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Monitors network connection state changes and provides a
 * connectivityChanged callback to return the network connectivity state.
 */
public class ConnectivityMonitor {
	
	public final Context context;
	public ConnectivityReceiver receiver;

	public ConnectivityMonitor(final Context context) {
		this.context = context.getApplicationContext();
	}
	
	public void register(final ConnectivityListener listener) {
		// Dropping the previous receiver first keeps at most one registered per monitor.
		unregister();
		this.receiver = new ConnectivityReceiver(listener);
 		this.context.registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	public void unregister() {
		// The null check makes repeated unregister calls harmless.
		if (this.receiver != null) {
			this.context.unregisterReceiver(this.receiver);
			this.receiver = null;
		}
	}

	public static class ConnectivityReceiver extends BroadcastReceiver {

		public final ConnectivityListener listener;

		public boolean previouslyDisconnected = false;
		public boolean firstEvent = true;

		public ConnectivityReceiver(final ConnectivityListener listener) {
			this.listener = listener;
		}

		@Override
		public void onReceive(final Context context, final Intent intent) {
			// A broadcast without this extra counts as connected.
			final boolean disconnected = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

			// After the first event, a repeat of the last state, such as two disconnected
			// broadcasts in a row, is dropped.
			if (!this.firstEvent) {
				if (this.previouslyDisconnected == disconnected) {
					return;
				}
			} else {
				this.firstEvent = false;
			}

			this.previouslyDisconnected = disconnected;
			this.listener.onConnectivityChanged(!disconnected);
		}
	}

	public interface ConnectivityListener {
		void onConnectivityChanged(boolean isConnected);
	}
}
