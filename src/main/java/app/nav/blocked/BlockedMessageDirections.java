/*
 * Builds the navigation directions for the global action that opens the blocked-message info
 * screen, carrying one BlockedItemEntity under the key "message". The outer constructor is
 * private, so the static factory is the way in. The nested directions object keeps the entity in a
 * map and turns it into a Bundle when arguments are requested. Its equality and hashing depend on
 * the message and the action id.
 */
package app.nav.blocked;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;

import java.io.Serializable;
import java.util.HashMap;

public class BlockedMessageDirections {
  @NonNull
  public static BlockedMessageInfoDirections toBlockedMessageInfoFragment(
      @NonNull BlockedItemEntity message) {
    return new BlockedMessageInfoDirections(message);
  }

  private BlockedMessageDirections() {
  }

  public static class BlockedMessageInfoDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public BlockedMessageInfoDirections(@NonNull BlockedItemEntity message) {
      // The annotation alone does not stop a null at run time, so it is rejected here; getMessage
      // and getArguments rely on this key being set.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        BlockedItemEntity message = (BlockedItemEntity) arguments.get("message");
        // The check is on the declared class, not the instance, so every message takes the same
        // branch. A null message takes the Parcelable path, so it is stored as a null entry
        // instead of falling through the type checks.
        if (Parcelable.class.isAssignableFrom(BlockedItemEntity.class) || message == null) {
          __result.putParcelable("message", Parcelable.class.cast(message));
        } else if (Serializable.class.isAssignableFrom(BlockedItemEntity.class)) {
          __result.putSerializable("message", Serializable.class.cast(message));
        } else {
          // Reached only when BlockedItemEntity implements neither interface, in which case every
          // call to getArguments throws.
          throw new UnsupportedOperationException(BlockedItemEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_blockedMessageInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BlockedItemEntity getMessage() {
      return (BlockedItemEntity) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      BlockedMessageInfoDirections that = (BlockedMessageInfoDirections) object;
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      // Messages are compared with equals, and two null messages count as equal.
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual multiplier of 31. A null message adds 0, so such a direction hashes to 961
      // plus the action id.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBlockedMessageInfoFragment(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
