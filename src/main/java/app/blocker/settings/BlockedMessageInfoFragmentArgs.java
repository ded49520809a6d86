package app.blocker.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;

/**
 * The blocked message screen's one argument, "message", as the blocker_graph declares it.
 */
public class BlockedMessageInfoFragmentArgs implements NavArgs {

    public final BlockedItemEntity message;

    private BlockedMessageInfoFragmentArgs(BlockedItemEntity message) {
        this.message = message;
    }

    /**
     * Throws IllegalArgumentException when the bundle has no "message".
     */
    @NonNull
    public static BlockedMessageInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(BlockedMessageInfoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing.");
        }
        return new BlockedMessageInfoFragmentArgs((BlockedItemEntity) bundle.getParcelable("message"));
    }

    public BlockedItemEntity getMessage() {
        return message;
    }
}
