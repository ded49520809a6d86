/*
 * Implements NewsMediaDao over a Room database for the feel_tb table, with each row mapped to a
 * NewsMedia. The constructor builds reusable SQL objects: an insert-or-replace adapter, a delete
 * adapter keyed by autoId, and two shared delete statements. The public methods hand a Callable to
 * CoroutinesRoom.execute and return its result through the given Continuation, so callers suspend
 * instead of blocking. One StringListConverter instance writes the country list to a single text
 * column and reads it back.
 */
package app.news.db;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvelix.news.model.NewsMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import converter.StringListConverter;

public final class NewsMediaDaoImpl implements NewsMediaDao {
    /**
     * Database that every adapter and statement is bound to, and that each query and transaction
     * runs against.
     */
    public final RoomDatabase __db;

    /**
     * Writes all twelve columns of a NewsMedia, binding positions in the same order as the column
     * list in its INSERT text.
     */
    public final EntityInsertionAdapter<NewsMedia> __insertionAdapterOfNewsMedia;

    /**
     * Identifies the row to delete by autoId alone; no other field of the entity is bound.
     */
    public final EntityDeletionOrUpdateAdapter<NewsMedia> __deletionAdapterOfNewsMedia;

    /**
     * Deletes every row with a given feed_id, so more than one row can go at once if several share
     * that id.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared by insert binding and row reading, so the string form written for country is the same
     * form parsed back.
     */
    public final StringListConverter __stringListConverter = new StringListConverter();

    /**
     * Only builds the adapters and statements; no SQL is run until one of them is used.
     */
    public NewsMediaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewsMedia = new EntityInsertionAdapter<NewsMedia>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, NewsMedia value) {
                // Positions 1 to 12 must stay aligned with the column list in createQuery below;
                // reordering either side silently writes values into the wrong columns.
                statement.bindLong(1, value.getMediaId());
                // Each nullable string field gets an explicit SQL NULL rather than passing a null
                // reference to bindString.
                if (value.getMediaName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMediaName());
                }
                if (value.getMediaIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMediaIcon());
                }
                if (value.getMediaHomeUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMediaHomeUrl());
                }
                if (value.getFeedUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFeedUrl());
                }
                // Int fields are widened to long because the statement binds integers only as
                // long.
                statement.bindLong(6, value.getWeights());
                statement.bindLong(7, value.getPriority());
                statement.bindLong(8, value.getCategory_id());
                if (value.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDescription());
                }
                if (value.getLocal() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLocal());
                }
                // The country list is stored as one string; if the converter yields null, the
                // column is bound as NULL.
                final String _tmp = __stringListConverter.listToString(value.getCountry());
                if (_tmp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp);
                }
                // autoId goes last, at position 12, which is the placeholder wrapped in nullif in
                // the INSERT text.
                statement.bindLong(12, value.getAutoId());
            }

            @Override
            public String createQuery() {
                // A row that conflicts on a unique or primary key is replaced rather than making
                // the insert fail. nullif(?, 0) turns an autoId of 0 into NULL, so a new NewsMedia
                // with autoId 0 stores NULL there, while autoId 7 is written as 7 and replaces any
                // clashing row.
                return "INSERT OR REPLACE INTO `feel_tb` (`feed_id`,`feed_name`,`icon_url`,`site_url`,`feed_url`,`weights`,`priority`,`category_id`,`description`,`local`,`country`,`autoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__deletionAdapterOfNewsMedia = new EntityDeletionOrUpdateAdapter<NewsMedia>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, NewsMedia value) {
                statement.bindLong(1, value.getAutoId());
            }

            @Override
            public String createQuery() {
                // Matches exactly one row per entity only if autoId is unique in the table.
                return "DELETE FROM `feel_tb` WHERE `autoId` = ?";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM feel_tb WHERE feed_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM feel_tb";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list inside one write transaction, so either every item is stored or none
     * is.
     */
    @Override
    public Object insertMedia(final List<NewsMedia> medias,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction is opened before the insert so that the insert and the commit
                // flag cover the same unit of work.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNewsMedia.insert(medias);
                    // Must run after insert and before endTransaction; if insert throws, this is
                    // skipped and endTransaction rolls back everything inserted so far.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction, even on failure, so the database is never left
                    // with a transaction open.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCategoryIds(Continuation<? super List<Integer>> continuation) {
        // GROUP BY returns each distinct category_id once; for rows with categories 3, 3 and 5 the
        // result holds 3 and 5, in no order the SQL promises.
        final String _sql = "SELECT category_id FROM feel_tb GROUP BY category_id";
        // Taken from Room's statement pool with zero arguments; it must be released in the finally
        // block so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false runs the read without wrapping it in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized by the row count so the list does not grow while rows are added.
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Integer _item;
                        // A NULL category_id gives a null element instead of a 0.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getInt(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on success and on exception, so the cursor is closed and the pooled
                    // statement returned in both cases.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMediaByCategory(int categoryId,
            Continuation<? super List<NewsMedia>> continuation) {
        final String _sql = "SELECT * FROM feel_tb WHERE category_id = ?";
        // One argument slot, filled just below with categoryId at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewsMedia>>() {
            @Override
            public List<NewsMedia> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name, before the loop, because SELECT
                    // * gives no fixed order; a missing column throws here instead of yielding
                    // wrong data later.
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_name");
                    final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_url");
                    final int _cursorIndexOfFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_url");
                    final int _cursorIndexOfWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "weights");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
                    // Stays empty when no row has the requested category.
                    final List<NewsMedia> _result = new ArrayList<NewsMedia>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final NewsMedia _item;
                        final int _tmpMediaId;
                        // Int columns are read directly, with no null check.
                        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
                        final String _tmpMediaName;
                        // Nullable text columns are checked first, so SQL NULL becomes a null
                        // String.
                        if (_cursor.isNull(_cursorIndexOfMediaName)) {
                            _tmpMediaName = null;
                        } else {
                            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
                        }
                        final String _tmpMediaIcon;
                        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
                            _tmpMediaIcon = null;
                        } else {
                            _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
                        }
                        final String _tmpMediaHomeUrl;
                        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
                            _tmpMediaHomeUrl = null;
                        } else {
                            _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
                        }
                        final String _tmpFeedUrl;
                        if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
                            _tmpFeedUrl = null;
                        } else {
                            _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
                        }
                        final int _tmpWeights;
                        _tmpWeights = _cursor.getInt(_cursorIndexOfWeights);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        final int _tmpCategory_id;
                        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpLocal;
                        if (_cursor.isNull(_cursorIndexOfLocal)) {
                            _tmpLocal = null;
                        } else {
                            _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
                        }
                        final List<String> _tmpCountry;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCountry);
                        }
                        // The converter is called even when the stored text is null, so what
                        // country holds for a NULL column depends on stringToList.
                        _tmpCountry = __stringListConverter.stringToList(_tmp);
                        final long _tmpAutoId;
                        // autoId is read as long, unlike the other numeric columns, which are read
                        // as int.
                        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
                        // Arguments follow the NewsMedia constructor's parameter order, which
                        // matches the column order used by the insert binding.
                        _item = new NewsMedia(_tmpMediaId,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpFeedUrl,_tmpWeights,_tmpPriority,_tmpCategory_id,_tmpDescription,_tmpLocal,_tmpCountry,_tmpAutoId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Reports no required type converters; StringListConverter is created directly as a field
     * instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
