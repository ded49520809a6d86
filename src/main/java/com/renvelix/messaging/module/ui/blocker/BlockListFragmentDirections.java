/*
 * Builds navigation directions out of the block list screen. One action carries a single blocked
 * item to the info screen, and the other goes to the settings screen with no arguments. The action
 * that carries the item keeps it in a map under the "message" key. getArguments copies the item
 * into a Bundle, as a Parcelable or a Serializable depending on what the item's class implements.
 * Equality and hashing combine the carried item with the action id.
 */
package com.renvelix.messaging.module.ui.blocker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static factories are exposed; the private constructor prevents instances.
 */
public class BlockListFragmentDirections {
  private BlockListFragmentDirections() {
  }

  @NonNull
  public static ActionToBlockedMessageInfoFragment actionToBlockedMessageInfo(
      @NonNull BlockedItemEntity message) {
    return new ActionToBlockedMessageInfoFragment(message);
  }

  @NonNull
  public static NavDirections actionToBlockerSettings() {
    return new ActionOnlyNavDirections(R.id.action_blockListFragment_to_blockerSettingsFragment);
  }

  public static class ActionToBlockedMessageInfoFragment implements NavDirections {
    public final HashMap argumentValues = new HashMap();

    /**
     * A null item is rejected here, so the "message" key is always present once construction
     * succeeds.
     */
    public ActionToBlockedMessageInfoFragment(@NonNull BlockedItemEntity message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("message", message);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.argumentValues.containsKey("message")) {
        BlockedItemEntity message = (BlockedItemEntity) this.argumentValues.get("message");
        // Parcelable is tested first, and a null item also takes this branch as a null Parcelable.
        // A class that is neither Parcelable nor Serializable makes getArguments throw, so the
        // argument is never silently dropped.
        if (Parcelable.class.isAssignableFrom(BlockedItemEntity.class) || message == null) {
          __outBundle.putParcelable("message", (Parcelable) Parcelable.class.cast(message));
        } else if (Serializable.class.isAssignableFrom(BlockedItemEntity.class)) {
          __outBundle.putSerializable("message", (Serializable) Serializable.class.cast(message));
        } else {
          throw new UnsupportedOperationException(BlockedItemEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BlockedItemEntity getMessage() {
      return (BlockedItemEntity) this.argumentValues.get("message");
    }

    @Override
    public int getActionId() {
      return R.id.action_blockListFragment_to_blockedMessageInfoFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToBlockedMessageInfoFragment that = (ActionToBlockedMessageInfoFragment) object;
      if (this.argumentValues.containsKey("message") != that.argumentValues.containsKey("message")) {
        return false;
      }
      // Items are compared with equals, and two null items count as equal.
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
      // Uses the usual multiply-by-31 combination; a null item contributes 0, which keeps the
      // result consistent with equals.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBlockListFragmentToBlockedMessageInfoFragment(actionId=" + getActionId() + "){" +
          "message=" + getMessage() +
          "}";
    }
  }
}
