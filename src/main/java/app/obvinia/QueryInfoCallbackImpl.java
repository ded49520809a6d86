/*
 * Turns query-info generation results into SignalCallback calls: a failure passes its error string
 * through, and a success reports the stored signal name with the query string and the QueryInfo
 * itself.
 */
package app.obvinia;

import signals.SignalCallback;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallbackImpl extends QueryInfoGenerationCallback {
  public String signal;
  public SignalCallback callback;

  public QueryInfoCallbackImpl(String signal, SignalCallback callback) {
    this.signal = signal;
    this.callback = callback;
  }

  @Override
  public void onFailure( String error) {
    callback.onFailure(error);
  }

  @Override
  public void onSuccess( QueryInfo queryInfo) {
    callback.onSignal(signal, queryInfo.getQuery(), queryInfo);
  }
}
