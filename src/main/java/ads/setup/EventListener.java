/*
 * Optional hook for named events with optional Bundle params; does nothing by default.
 */
package ads.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventListener {
    default void onEvent(@NonNull String event, @Nullable Bundle params) {
    }
}
