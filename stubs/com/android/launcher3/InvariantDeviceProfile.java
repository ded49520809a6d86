// Stand-in for AOSP Launcher3's InvariantDeviceProfile (the launcher host is not served): the stand-in home screen has one page and no grid to rebuild.
package com.android.launcher3;

import android.content.Context;

import com.android.launcher3.util.MainThreadInitializedObject;

public class InvariantDeviceProfile {

    public static final MainThreadInitializedObject<InvariantDeviceProfile> INSTANCE =
            new MainThreadInitializedObject<>(context -> new InvariantDeviceProfile());

    /** A grid size the user can pick. */
    public static final class GridOption {
        public final int numAllAppsColumns;

        public GridOption(int numAllAppsColumns) {
            this.numAllAppsColumns = numAllAppsColumns;
        }
    }

    /** The launcher settings changed; the stand-in home screen keeps no grid, so nothing is recomputed. */
    public void onPreferencesChanged(Context context) {
    }
}
