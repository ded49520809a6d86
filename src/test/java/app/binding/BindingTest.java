package app.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import blocker.ConversationLoaderCallbacks;

/** A list's data answers only the owner that holds it bound; loads for a released binding are dropped. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void loadsForAReleasedBindingAreDroppedAndTheDataCanBeBoundAgain() {
        Context context = ApplicationProvider.getApplicationContext();
        ConversationLoaderCallbacks blockedItems = new ConversationLoaderCallbacks(context, cursor -> { });
        Binding<ConversationLoaderCallbacks> binding = Binding.wrap(this);

        binding.bind(blockedItems);
        Bundle args = new Bundle();
        args.putString("bindingId", binding.getBindingId());
        assertSame(blockedItems, binding.getData());
        assertNotNull(blockedItems.onCreateLoader(1, args));

        binding.unbind();
        assertFalse(binding.isBound());
        assertNull(blockedItems.mListener);
        assertNull(blockedItems.onCreateLoader(1, args));
        try {
            binding.getData();
            throw new AssertionError("getData answered while unbound");
        } catch (IllegalStateException expected) {
        }

        binding.bind(blockedItems);
        assertTrue(binding.isBound());
    }
}
