package builders;

import com.welrovan.LauncherActivityRetainedComponent;

/**
 * Builds the activity-retained component; it takes no input.
 */
public interface RetainedBuilder {
  LauncherActivityRetainedComponent build();
}
