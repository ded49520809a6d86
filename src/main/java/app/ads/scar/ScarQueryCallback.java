/*
 * Adapts a Google Mobile Ads query-generation callback to a SignalCallback. On success it attaches
 * the placement id given at construction to the query string and the QueryInfo. On failure it
 * forwards only the error message.
 */
package app.ads.scar;

import signals.SignalCallback;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class ScarQueryCallback extends QueryInfoGenerationCallback {

    public SignalCallback listener;
    public String placementId;

    public ScarQueryCallback(String str, SignalCallback callback) {
        this.placementId = str;
        this.listener = callback;
    }

    @Override
    public void onFailure(String str) {
        this.listener.onFailure(str);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.listener.onSuccess(this.placementId, queryInfo.getQuery(), queryInfo);
    }
}
