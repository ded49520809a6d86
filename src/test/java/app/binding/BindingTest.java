package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.MessagingContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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

    /** A private-numbers list that has loaded is released with its binding, loader and all. */
    @Test
    public void loadedPrivateNumbersListIsReleasedWithItsBinding() throws InterruptedException {
        Robolectric.setupContentProvider(MessagingContentProvider.class, MessagingContentProvider.AUTHORITY);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Cursor> loads = new ArrayList<>();
        drarorio.ConversationLoaderCallbacks numbers = new drarorio.ConversationLoaderCallbacks(activity, loads::add);
        Binding<drarorio.ConversationLoaderCallbacks> binding = Binding.wrap(this);
        binding.bind(numbers);
        numbers.init(LoaderManager.getInstance(activity), binding, 1);
        for (int i = 0; i < 500 && loads.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, loads.size());

        binding.unbind();
        assertFalse(binding.isBound());
        assertNull(numbers.loaderManager);
    }
}
