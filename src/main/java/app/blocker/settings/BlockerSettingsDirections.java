package app.blocker.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrovan.overlay.R;

/**
 * Navigation actions out of the blocker settings screen (graph blocker_graph).
 */
public class BlockerSettingsDirections {

    private BlockerSettingsDirections() {
    }

    @NonNull
    public static NavDirections toBlockedParticipants() {
        return new ActionOnlyNavDirections(R.id.action_blockerSettingsFragment_to_blockedParticipantsFragment);
    }

    @NonNull
    public static NavDirections toBlockerKeywords() {
        return new ActionOnlyNavDirections(R.id.action_blockerSettingsFragment_to_blockerKeywordsFragment);
    }
}
