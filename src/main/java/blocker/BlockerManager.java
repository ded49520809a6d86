package blocker;

import app.blocker.settings.BlockerPrefs;
import app.support.AddressUtils;
import app.support.Assertions;
import app.support.MessageUtils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.blocker.data.BlockerEntity;

import java.util.HashSet;
import java.util.Set;

import database.BlockChecker;
import database.DatabaseWrapper;

/**
 * Answers whether a destination, a sender or a message is blocked, using the cached block entries
 * or, when there are none, the database.
 */
public class BlockerManager {

  /** Cached block entries; while empty, the checks query the database instead. */
  public final Set<BlockerEntity> blockedEntities = new HashSet<>();

  private BlockerManager() {
  }

  /**
   * The instance is created when BlockerManagerHolder is first loaded, and every caller shares
   * that one instance and its cache.
   */
  public static BlockerManager getInstance() {
    return BlockerManagerHolder.getInstance();
  }

  public void unblockEntity(final BlockerEntity entity) {
    blockedEntities.remove(entity);
  }

  public String getBlockTitle() {
    Resources resources = SubApplication.getApplicationContext().getResources();
    return resources.getString(R.string.noti_block_title);
  }

  public void blockEntity(final BlockerEntity blockerEntity) {
    blockedEntities.add(blockerEntity);
  }

  public boolean isEntityBlocked(final BlockerEntity entity) {
    return blockedEntities.contains(entity);
  }

  public boolean isNumberBlocked(String number) {
    // The probe entity always has type 0, so a hit depends on how BlockerEntity defines equality
    // and hashing.
    final BlockerEntity entity = new BlockerEntity(number, 0);
    return blockedEntities.contains(entity);
  }

  public CharSequence getBlockContent() {
    Resources resources = SubApplication.getApplicationContext().getResources();
    return resources.getString(R.string.noti_block_content);
  }


  public boolean isBlockedSender(final DatabaseWrapper db, final String destination, final String sender, final String content, final String conversationId) {
    Assertions.checkInitialized();
    // The sender and content check runs only when the destination and its conversation are not
    // already blocked.
    return isBlockedEntry(db, destination, conversationId) || isAddressBlocked(db, sender, content);
  }

  public boolean isBlockedNumber(final DatabaseWrapper db, final String destination, final String conversationId) {
    Assertions.checkInitialized();
    return isBlockedEntry(db, destination, conversationId);
  }

  /**
   * Returns true when the notify-when-blocked preference is set, or when neither the destination
   * nor the sender and content are blocked.
   */
  public boolean shouldBlockMessage(final DatabaseWrapper db, final Context context,
      final String destination, final String sender, final String content, final String conversationId) {
    // && binds tighter than ||, so this reads as pref || (!entry && !address). When the preference
    // is set, no block lookup runs at all.
    return BlockerPrefs.isNotifyWhenBlocked(context) || !isBlockedEntry(db, destination, conversationId)
        && !isAddressBlocked(db, sender, content);
  }

  public final boolean isBlockedEntry(final DatabaseWrapper db, final String destination, final String conversationId) {
    Assertions.checkInitialized();
    // A null destination is never blocked, and the conversation status is then not read either.
    if (destination == null) return false;

    final BlockerEntity entity = new BlockerEntity(destination, 0);
    // A non-empty cache fully replaces the database block list here. The status check still runs
    // whenever this first test is false.
    return (!blockedEntities.isEmpty() ? blockedEntities.contains(entity) : BlockChecker.isInBlockList(db, destination))
        || isBlockedByStatus(db, destination, conversationId);
  }

  /**
   * Checks the block status of the conversation; when it is neither 0 nor 1, falls back to the
   * cached exact-match entries or the database rules.
   *
   * @param person The address checked when the status gives no answer.
   * @return true if the address is blocked.
   */
  public final boolean isBlockedByStatus(final DatabaseWrapper db, final String person, final String conversationId) {
    // Status -1, from a missing row or the skipped id, falls through to the default branch.
    final int blockStatus = getBlockStatus(db, conversationId);
    switch (blockStatus) {
      case 0:
        return false;

      case 1:
        return true;

      default:
        if (!blockedEntities.isEmpty()) {
          for (final BlockerEntity entity : blockedEntities) {
            // Exact-match entries are compared as prefixes of the address: an entry "555" matches
            // "5551234". The person must be non-null here.
            if (entity.isExactMatch() && person.startsWith(entity.getAddress())) {
              return true;
            }
          }
          // While the cache holds entries, the database rules are never consulted.
          return false;
        }
        return BlockChecker.isBlockedByRules(db, person);
    }
  }

  /**
   * Reads the 'block_status' of a row in the conversations table.
   *
   * @return The block status, or -1 if no row was found.
   */
  public final int getBlockStatus(final DatabaseWrapper db, final String selection) {
    Assertions.checkInitialized();
    int blockStatus = -1;
    // This id is never looked up.
    if ("-9527".equals(selection))
      return blockStatus;

    final String[] projection = new String[] {"block_status"};
    final String whereClause = "_id = ?";

    final String[] selectionArgs = new String[] {selection};
    final Cursor cursor = db.query("conversations", projection, whereClause, selectionArgs, null, null,
        null);

    if (cursor != null) {
      // Resetting to before the first row makes moveToNext read the first row. Only that one row
      // is used.
      cursor.moveToPosition(-1);
      if (cursor.moveToNext()) {
        blockStatus = cursor.getInt(0);
      }
      cursor.close();
    }
    return blockStatus;
  }

  /**
   * Checks the sender against the only-contacts setting and the content against the prefix entries
   * of the block list.
   *
   * @param sender  The address of the sender.
   * @param content The text matched against the block entries.
   * @return true if it's blocked, false otherwise.
   */
  public final boolean isAddressBlocked(final DatabaseWrapper db, final String sender, final String content) {
    Assertions.checkInitialized();

    // A null content returns before the only-contacts check, so such a message is never blocked
    // here, even with that setting on.
    if (content == null) {
      return false;
    }

    // With the only-contacts setting on, every sender that is neither an e-mail address nor a
    // number of the app's copy of the contacts (stored as bindRemote leaves it) is blocked.
    if (BlockerPrefs.isOnlyContactsBlocked(SubApplication.getApplicationContext())
        && !AddressUtils.isEmailAddress(sender)
        && DatabaseUtils.queryNumEntries(db.getDatabase(), "contacts", "data1 = ?",
            new String[] {String.valueOf(MessageUtils.digitsOnly(MessageUtils.normalizePhoneNumber(sender)))}) == 0) {
      return true;
    }

    // E-mail senders are never matched against the prefix entries.
    if (AddressUtils.isEmailAddress(sender)) {
      return false;
    }

    if (!blockedEntities.isEmpty()) {
      for (final BlockerEntity entity : blockedEntities) {
        // Prefix entries match anywhere in the content, not just at its start: "abc" matches
        // "xabcx".
        if (entity.isPrefixMatch() && content.contains(entity.getAddress())) {
          return true;
        }
      }
    } else {
      // No cached entries: match against the type 2 rows of the block list.
      final String[] selectionArgs = new String[] {String.valueOf(2)};
      final Cursor cursor = db.query(
              "block_list",
              new String[] {"address"},
              "type = ?",
              selectionArgs, null, null, null);

      if (cursor != null) {
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
          final String prefix = cursor.getString(0);
          if (content.contains(prefix)) {
            // Closed before the early return so the cursor is released on both exits.
            cursor.close();
            return true;
          }
        }
        cursor.close();
      }
    }
    return false;
  }

  public static class BlockerManagerHolder {
    public static final BlockerManager instance = new BlockerManager();

    private BlockerManagerHolder() {
    }

    public static BlockerManager getInstance() {
      return instance;
    }
  }


}
