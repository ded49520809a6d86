/*
 * Shares one enabled flag through LiveData; isEnabled reads the last delivered value and returns
 * false before any value arrives.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

public class FlagStore {
	public static final MutableLiveData<State2> liveState = new MutableLiveData<>();
	public static class State2 {
		public boolean enabled;
	}
	public static State2 state;

	public static boolean isEnabled() {
		State2 val = liveState.getValue();
		return val != null && val.enabled;
	}

	public static void setEnabled(boolean enable) {
		if (state == null) {
			state = new State2();
		}
		state.enabled = enable;
		// postValue delivers later on the main thread, so an immediate isEnabled call may still
		// return the old value.
		liveState.postValue(state);
	}
}
