/*
 * Holds two column-name arrays: five columns for each item row, and one column for a
 * loading-indicator row.
 */
package app.model;

import android.provider.MediaStore;

public interface ProviderColumns {

    String[] columns = new String[]{
            "uri", MediaStore.MediaColumns.DISPLAY_NAME, "contentUri", "thumbnailUri", "contentType",
    };
    String[] loadingIndicatorColumns = new String[]{"loadingIndicator"};

}
