package analytics;

import android.content.Context;
import android.os.Bundle;

public interface IAnalyticsListener {
    void onEvent(Context context, String eventId, Bundle params);

    void onEvent(Context context, String eventId);
}
