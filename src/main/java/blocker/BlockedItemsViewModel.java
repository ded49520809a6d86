/*
 * Holds the blocked items for a screen as LiveData, turning a cursor into a list of
 * BlockedItemEntity objects. The LiveData is created lazily in getBlockedItems, so that method
 * must run before loadBlockedItems sets a value. Because the value is set with setValue,
 * loadBlockedItems has to be called on the main thread.
 */
package blocker;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;

import java.util.List;

public class BlockedItemsViewModel extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    public View view;
    public MutableLiveData<List<BlockedItemEntity>> blockedItems;

    public void loadBlockedItems(final Cursor cursor) {
        final List<BlockedItemEntity> blockedItemsList = BlockedItemEntity.listFromCursor(cursor);
        blockedItems.setValue(blockedItemsList);
    }

    public LiveData<List<BlockedItemEntity>> getBlockedItems() {
        if (blockedItems == null) {
            blockedItems = new MutableLiveData<List<BlockedItemEntity>>();
        }
        return blockedItems;
    }

    public View getView() {
        return view;
    }

    public void setView(final View view) {
        this.view = view;
    }

}
