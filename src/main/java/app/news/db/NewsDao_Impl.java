/*
 * Stores and loads News records in the news_tb SQLite table through Room, for callers written as
 * Kotlin suspend functions. Writes go through insert and update adapters and through shared
 * statements that the constructor builds once; each call binds its values and runs the work inside
 * a transaction that the same callable opens and closes. Reads bind a pooled RoomSQLiteQuery on
 * the calling thread, then run it inside a Callable that walks the cursor and rebuilds each News
 * with a nested NewsMedia. The converter field is shared by the write and read paths and turns
 * list fields into one column string and back, so both paths depend on it agreeing with itself.
 * Every read closes its cursor and releases its pooled query in a finally block, so these objects
 * go back to Room even when mapping throws.
 */
package app.news.db;

import converter.StringListConverter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvelix.news.model.News;
import com.renvelix.news.model.NewsMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method returns Object because it is the Java form of a Kotlin suspend function. The
 * value returned is either the finished result or Kotlin's suspension marker, and the real result
 * reaches the caller through the Continuation argument.
 */
public final class NewsDao_Impl implements NewsDao {

    /**
     * Every adapter, shared statement and pooled query in this class is tied to this database. The
     * write methods call beginTransaction and endTransaction on it directly, so it must be the
     * same instance the statements were built against.
     */
    public final RoomDatabase database;

    /**
     * One converter instance is used by both adapters' bind code and by every read loop. What
     * fromList writes into the list columns, including country, is the text that toList reads
     * back, and it is also the text that the country filter's INSTR searches.
     */
    public final StringListConverter converter = new StringListConverter();

    /**
     * Batch insert used by insertNews. For each News it binds 37 values in the same order as the
     * column list in its createQuery, then runs the insert once per entity.
     */
    public final EntityInsertionAdapter<News> insertAdapter;

    /**
     * Matches rows only on _id, binding the entity's getAutoId(). No other field of the entity is
     * read, so a News whose other fields are stale still deletes the right row.
     */
    public final EntityDeletionOrUpdateAdapter<News> deleteAdapter;

    /**
     * Rewrites every column of the row whose _id equals the entity's getAutoId(). updateNews uses
     * it through handleMultiple, once per list element.
     */
    public final EntityDeletionOrUpdateAdapter<News> updateAdapter;

    /**
     * Sets read and status together on every row that shares one sort value. Its placeholders are
     * read, status and sort, in that order, and updateReadStatus binds them.
     */
    public final SharedSQLiteStatement updateReadStatusStatement;

    /**
     * Sets recommend on every row with a given sort value. The first placeholder is recommend and
     * the second is sort.
     */
    public final SharedSQLiteStatement updateRecommendStatement;

    /**
     * Removes every row whose sort equals the bound value. Rows with a NULL sort are never
     * matched, because sort = ? is not true for NULL.
     */
    public final SharedSQLiteStatement deleteBySortStatement;

    /**
     * Removes rows by publish time with a strict less-than test. deleteOlderThan binds its single
     * argument.
     */
    public final SharedSQLiteStatement deleteOlderStatement;

    /**
     * Empties news_tb. It takes no arguments and has no WHERE clause.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Every adapter and shared statement is created here against the same database, and each
     * supplies its SQL through createQuery. They are kept in final fields and reused on every call
     * instead of being built per call, so the constructor must run before any DAO method.
     */
    public NewsDao_Impl(final RoomDatabase database) {
        this.database = database;
        // The insert adapter turns one News into one row. bind must set positions 1 to 37 so that
        // each value lines up with the same column in the INSERT column list.
        this.insertAdapter = new EntityInsertionAdapter<News>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final News entity) {
                // The order of the bind positions is the only link between values and columns. If
                // a column moves in createQuery without the same move here, values are silently
                // stored in the wrong columns.
                statement.bindLong(1, entity.getNewsId());
                // A nullable String is bound as SQL NULL instead of being passed to bindString,
                // which rejects a null value. The same two-way choice repeats for every String
                // field below.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                // Each list field is first turned into one string by the converter. If that yields
                // null the column gets NULL, otherwise it gets the converter's text.
                final String _tmp = converter.fromList(entity.getContentImages());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                final String _tmp_1 = converter.fromList(entity.getContentVideos());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }
                final String _tmp_2 = converter.fromList(entity.getContentAudios());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }
                final String _tmp_3 = converter.fromList(entity.getThumbnailUrls());
                if (_tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_3);
                }
                if (entity.getLinkUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLinkUrl());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAuthor());
                }
                // publishTime is a primitive long, so it is always bound as a number and never as
                // NULL. The read queries sort on this column and deleteOlderThan compares against
                // it.
                statement.bindLong(10, entity.getPublishTime());
                // status is nullable text. updateReadStatus later overwrites it, together with
                // read, for every row sharing a sort value.
                if (entity.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStatus());
                }
                final String _tmp_4 = converter.fromList(entity.getTags());
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_4);
                }
                // getFeedId() is bound into the mediaId column here, and NewsMedia.getMediaId()
                // goes into feed_id at position 26. The read loops reverse the same pairing: they
                // read mediaId into the News feed id and feed_id into the NewsMedia media id. Both
                // sides have to change together.
                statement.bindLong(13, entity.getFeedId());
                statement.bindLong(14, entity.getCategoryId());
                // type is a plain int, so it is always bound as a number.
                statement.bindLong(15, entity.getType());
                // sort is the key that the shared UPDATE and DELETE statements use to select rows.
                // A null sort stores NULL, and such a row can never be reached by those
                // statements, because sort = ? is not true for NULL.
                if (entity.getSort() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSort());
                }
                // read, followed and recommend are bound as integers. The list queries keep only
                // rows with read = 0 and recommend = 0.
                statement.bindLong(17, entity.getRead());
                statement.bindLong(18, entity.getFollow());
                statement.bindLong(19, entity.getRecommend());
                // This is the row id. The insert query wraps this position in nullif, and both the
                // delete and the update statements match _id against this same getAutoId() value.
                statement.bindLong(20, entity.getAutoId());
                // reserve_field1, reserve_field2 and reserve_field5 are numeric and always bound.
                // reserve_field3 and reserve_field4 are nullable text and may become NULL.
                statement.bindLong(21, entity.getReserve_field1());
                statement.bindLong(22, entity.getReserve_field2());
                if (entity.getReserve_field3() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getReserve_field3());
                }
                if (entity.getReserve_field4() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getReserve_field4());
                }
                statement.bindLong(25, entity.getReserve_field5());
                // The embedded NewsMedia fills columns 26 to 37. When it is null, the else branch
                // binds all twelve of them as NULL.
                final NewsMedia _tmp_5 = entity.getNewsMedia();
                if (_tmp_5 != null) {
                    statement.bindLong(26, _tmp_5.getMediaId());
                    if (_tmp_5.getMediaName() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmp_5.getMediaName());
                    }
                    if (_tmp_5.getMediaIcon() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmp_5.getMediaIcon());
                    }
                    if (_tmp_5.getMediaHomeUrl() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmp_5.getMediaHomeUrl());
                    }
                    if (_tmp_5.getFeedUrl() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmp_5.getFeedUrl());
                    }
                    // The priority stored here is what the read queries test with (priority & ?)
                    // == ?. This means the media's priority bits decide whether a row appears in
                    // those results.
                    statement.bindLong(31, _tmp_5.getWeights());
                    statement.bindLong(32, _tmp_5.getPriority());
                    statement.bindLong(33, _tmp_5.getCategory_id());
                    if (_tmp_5.getDescription() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmp_5.getDescription());
                    }
                    if (_tmp_5.getLocal() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmp_5.getLocal());
                    }
                    // The media's country list goes through the same converter as the other lists.
                    // The read queries search this text with INSTR whenever a non-empty country
                    // filter is given.
                    final String _tmp_6 = converter.fromList(_tmp_5.getCountry());
                    if (_tmp_6 == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmp_6);
                    }
                    // The media's own autoId goes into the autoId column. It is separate from the
                    // row's _id, which is bound at position 20.
                    statement.bindLong(37, _tmp_5.getAutoId());
                } else {
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
            }

            // A zero _id is stored as NULL so that SQLite assigns a new row id.
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR IGNORE skips any row that would cause a constraint conflict, and it
                // neither raises an error nor stops the batch. An existing row is left as it was
                // instead of being replaced. For example, inserting five News of which two clash
                // with stored rows keeps the two old rows and adds the other three.
                return "INSERT OR IGNORE INTO `news_tb` (`news_id`,`title`,`content_text`,`contentImages`,`contentVideos`,`contentAudios`,`thumbnails`,`link_url`,`author`,`published_at`,`status`,`tags`,`mediaId`,`categoryId`,`type`,`sort`,`read`,`followed`,`recommend`,`_id`,`reserve_field1`,`reserve_field2`,`reserve_field3`,`reserve_field4`,`reserve_field5`,`feed_id`,`feed_name`,`icon_url`,`site_url`,`feed_url`,`weights`,`priority`,`category_id`,`description`,`local`,`country`,`autoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete adapter binds one argument. When no row carries that _id the statement
        // removes nothing, and no error is raised.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<News>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final News entity) {
                // getAutoId() is the same value that the insert adapter bound into _id, so the two
                // adapters agree on which row an entity refers to.
                statement.bindLong(1, entity.getAutoId());
            }

            @Override
            @NonNull
            public String createQuery() {
                // Matching on the row id alone means at most one row is removed per entity.
                return "DELETE FROM `news_tb` WHERE `_id` = ?";
            }
        };
        // The update adapter binds the same 37 values in the same order as the insert adapter,
        // plus a 38th for the WHERE clause. Both bind bodies follow one column list, so any change
        // to a column must be made in both.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<News>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final News entity) {
                // Positions 1 to 37 feed the SET list in column order, exactly as in the insert.
                statement.bindLong(1, entity.getNewsId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                // The list columns go through the converter here as they do on insert, so an
                // update stores the same text an insert of the same News would store.
                final String _tmp = converter.fromList(entity.getContentImages());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                final String _tmp_1 = converter.fromList(entity.getContentVideos());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }
                final String _tmp_2 = converter.fromList(entity.getContentAudios());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }
                final String _tmp_3 = converter.fromList(entity.getThumbnailUrls());
                if (_tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_3);
                }
                if (entity.getLinkUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLinkUrl());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAuthor());
                }
                statement.bindLong(10, entity.getPublishTime());
                if (entity.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStatus());
                }
                final String _tmp_4 = converter.fromList(entity.getTags());
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_4);
                }
                statement.bindLong(13, entity.getFeedId());
                statement.bindLong(14, entity.getCategoryId());
                statement.bindLong(15, entity.getType());
                if (entity.getSort() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSort());
                }
                statement.bindLong(17, entity.getRead());
                statement.bindLong(18, entity.getFollow());
                statement.bindLong(19, entity.getRecommend());
                // _id is set to the same getAutoId() that position 38 matches in the WHERE clause.
                // The row's id therefore stays the same after the update.
                statement.bindLong(20, entity.getAutoId());
                statement.bindLong(21, entity.getReserve_field1());
                statement.bindLong(22, entity.getReserve_field2());
                if (entity.getReserve_field3() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getReserve_field3());
                }
                if (entity.getReserve_field4() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getReserve_field4());
                }
                statement.bindLong(25, entity.getReserve_field5());
                // When the media is null, the update writes NULL into all twelve media columns
                // instead of keeping the values already stored.
                final NewsMedia _tmp_5 = entity.getNewsMedia();
                if (_tmp_5 != null) {
                    statement.bindLong(26, _tmp_5.getMediaId());
                    if (_tmp_5.getMediaName() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmp_5.getMediaName());
                    }
                    if (_tmp_5.getMediaIcon() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmp_5.getMediaIcon());
                    }
                    if (_tmp_5.getMediaHomeUrl() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmp_5.getMediaHomeUrl());
                    }
                    if (_tmp_5.getFeedUrl() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmp_5.getFeedUrl());
                    }
                    statement.bindLong(31, _tmp_5.getWeights());
                    statement.bindLong(32, _tmp_5.getPriority());
                    statement.bindLong(33, _tmp_5.getCategory_id());
                    if (_tmp_5.getDescription() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmp_5.getDescription());
                    }
                    if (_tmp_5.getLocal() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmp_5.getLocal());
                    }
                    final String _tmp_6 = converter.fromList(_tmp_5.getCountry());
                    if (_tmp_6 == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmp_6);
                    }
                    // The media's autoId is written into the autoId column, just as on insert.
                    statement.bindLong(37, _tmp_5.getAutoId());
                } else {
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
                // Position 38 feeds WHERE `_id` = ?. An entity whose getAutoId() matches no row
                // updates nothing, and no error is raised.
                statement.bindLong(38, entity.getAutoId());
            }

            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, if the new values clash with another row's unique constraint,
                // SQLite deletes that other row and completes the update instead of failing.
                return "UPDATE OR REPLACE `news_tb` SET `news_id` = ?,`title` = ?,`content_text` = ?,`contentImages` = ?,`contentVideos` = ?,`contentAudios` = ?,`thumbnails` = ?,`link_url` = ?,`author` = ?,`published_at` = ?,`status` = ?,`tags` = ?,`mediaId` = ?,`categoryId` = ?,`type` = ?,`sort` = ?,`read` = ?,`followed` = ?,`recommend` = ?,`_id` = ?,`reserve_field1` = ?,`reserve_field2` = ?,`reserve_field3` = ?,`reserve_field4` = ?,`reserve_field5` = ?,`feed_id` = ?,`feed_name` = ?,`icon_url` = ?,`site_url` = ?,`feed_url` = ?,`weights` = ?,`priority` = ?,`category_id` = ?,`description` = ?,`local` = ?,`country` = ?,`autoId` = ? WHERE `_id` = ?";
            }
        };
        // Shared statements compile their SQL once and are handed out through acquire and release.
        // Each caller binds fresh arguments before executing.
        this.updateReadStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Rows are picked by sort, not by id, so one call can change many rows.
                // Placeholder order is read, status, sort.
                final String _query = "UPDATE news_tb SET read = ?, status = ? WHERE sort = ?";
                return _query;
            }
        };
        // Bulk change of the recommend flag for one sort group.
        this.updateRecommendStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // recommend is the first placeholder and sort the second. Setting it to non-zero
                // removes those rows from the unread list queries, which require recommend = 0.
                final String _query = "UPDATE news_tb SET recommend = ? WHERE sort = ?";
                return _query;
            }
        };
        // Bulk delete for one sort group.
        this.deleteBySortStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Binding a null sort deletes nothing, because sort = NULL is never true in SQL.
                final String _query = "DELETE FROM news_tb WHERE sort = ?";
                return _query;
            }
        };
        // Time-based purge statement used by deleteOlderThan.
        this.deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The test is strict less-than. For example, an argument of 1000 removes rows with
                // published_at 999 but keeps a row with exactly 1000.
                final String _query = "DELETE FROM news_tb WHERE published_at < ?";
                return _query;
            }
        };
        // Statement that clears the whole table.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes all rows in one statement, with no arguments to bind.
                final String _query = "DELETE FROM news_tb";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list as one unit. Rows that conflict are skipped by OR IGNORE, and the
     * others are stored.
     */
    @Override
    public Object insertNews(final List<News> newsList,
            final Continuation<? super Unit> $completion) {
        // The true flag makes CoroutinesRoom run the callable on Room's transaction path. The
        // callable also opens its own transaction, so the whole batch commits or rolls back
        // together.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The transaction opens before the adapter runs, so every per-entity insert shares
                // it. Without it, a failure in the middle of the list would leave the earlier rows
                // stored.
                database.beginTransaction();
                try {
                    insertAdapter.insert(newsList);
                    // This flag is set only after every insert has succeeded. If insert throws,
                    // the flag is never set, and endTransaction in the finally block rolls back
                    // the entire batch.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs in finally on every path, so an exception never leaves
                    // the transaction open on the database.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates each News in the list by its getAutoId() inside one transaction.
     */
    @Override
    public Object updateNews(final List<News> newsList,
            final Continuation<? super Unit> $completion) {
        // Runs on the transaction path, as insertNews does, so concurrent writes through Room are
        // serialised with it.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handleMultiple binds and runs the UPDATE once per News, in list order.
                    // Because they share one transaction, the list is applied all or nothing; an
                    // empty list commits with no change.
                    updateAdapter.handleMultiple(newsList);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Purges every row whose publish time is earlier than the argument.
     */
    @Override
    public Object deleteOlderThan(final long publishedAt,
            final Continuation<? super Unit> $completion) {
        // The write runs as a transaction-path callable, so the delete cannot interleave with
        // insertNews or updateNews batches going through Room.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement. The release in the finally
                // block returns it, so the next acquire can reuse it instead of compiling a new
                // one.
                final SupportSQLiteStatement _stmt = deleteOlderStatement.acquire();
                int _argIndex = 1;
                // The argument is bound before the transaction opens, and only executeUpdateDelete
                // runs inside it.
                _stmt.bindLong(_argIndex, publishedAt);
                database.beginTransaction();
                try {
                    // The number of deleted rows that this call returns is not used, so the method
                    // reports completion only.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released after endTransaction, so it is handed back only
                    // once the transaction has closed, whether it committed or rolled back.
                    deleteOlderStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Updates read and status on every row of one sort group in a single statement.
     */
    @Override
    public Object updateReadStatus(final String sort, final int read, final String status,
            final Continuation<? super Unit> $completion) {
        // Runs on the transaction path like the other write methods.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateReadStatusStatement.acquire();
                int _argIndex = 1;
                // Parameter order differs from the SQL. The method takes sort first but binds read
                // at 1, status at 2 and sort at 3 to match the placeholders.
                _stmt.bindLong(_argIndex, read);
                _argIndex = 2;
                // A null status writes NULL into the status column of every matched row.
                if (status == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, status);
                }
                _argIndex = 3;
                // A null sort binds NULL, and because sort = NULL is never true in SQL, no row
                // changes.
                if (sort == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, sort);
                }
                // The bindings are already complete when the transaction opens, so the transaction
                // covers only the UPDATE itself.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is returned to the shared slot on every path, including when
                    // the update throws.
                    updateReadStatusStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Returns up to limit rows that are both unread and not recommended, newest first, filtered by
     * priority bits and an optional country. When nothing matches, the result is an empty list,
     * not null.
     */
    @Override
    public Object getUnreadNewsLimited(final String country, final int limit, final int priority,
            final Continuation<? super List<News>> $completion) {
        // (priority & ?) == ? keeps rows whose priority has every bit of the argument set. For
        // example, argument 3 (binary 011) keeps priority 7, since 7 & 3 = 3, but drops priority
        // 1, since 1 & 3 = 1. Argument 0 keeps every row, because any value & 0 is 0. The CASE
        // makes the country filter optional: a NULL or empty country yields 1 for every row, and
        // otherwise INSTR looks for the lowercased argument inside the stored country text, which
        // is not lowercased.
        final String _sql = "SELECT * FROM news_tb WHERE read = 0 AND recommend = 0 AND (priority & ?) == ? AND (CASE WHEN ? IS NULL OR ? = '' THEN 1 ELSE (INSTR(country, lower(?)) > 0) END) ORDER BY published_at DESC LIMIT ?";
        // The pooled query is sized for six arguments: priority twice, country three times, then
        // limit. The count must match the placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        // priority is bound twice because the placeholders are positional and the expression uses
        // the value on both sides of ==.
        _statement.bindLong(_argIndex, priority);
        _argIndex = 2;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 3;
        // country fills three separate placeholders: the IS NULL test, the empty-string test and
        // the INSTR search. Each must get the same value, null included, or the CASE would mix two
        // different filters.
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 4;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 5;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 6;
        // SQLite reads a negative LIMIT as no limit, so every matching row is returned. A limit of
        // 0 returns an empty list.
        _statement.bindLong(_argIndex, limit);
        // The cancellation signal is passed to CoroutinesRoom.execute, which cancels it when the
        // calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read is not wrapped in a transaction. All binding has already
        // happened on the calling thread, so the callable only runs and maps the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<News>>() {
            @Override
            @NonNull
            public List<News> call() throws Exception {
                // DBUtil.query runs the pooled query. The third argument, false, asks for no copy
                // of the cursor.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop, so each row is read by
                    // index. getColumnIndexOrThrow fails the whole call if a named column is
                    // missing from the result, for example after a schema change that drops one.
                    final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                    final int _cursorIndexOfContentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImages");
                    final int _cursorIndexOfContentVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVideos");
                    final int _cursorIndexOfContentAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAudios");
                    final int _cursorIndexOfThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
                    final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
                    final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfReserveField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field1");
                    final int _cursorIndexOfReserveField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field2");
                    final int _cursorIndexOfReserveField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field3");
                    final int _cursorIndexOfReserveField4Value = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field4");
                    final int _cursorIndexOfReserveField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field5");
                    final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_name");
                    final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_url");
                    final int _cursorIndexOfMediaFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_url");
                    final int _cursorIndexOfWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "weights");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfAutoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
                    // getCount gives the number of result rows, so the list is sized once and does
                    // not grow while it fills.
                    final List<News> _result = new ArrayList<News>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // an empty result skips the loop and returns an empty list.
                    while (_cursor.moveToNext()) {
                        final News _item;
                        final int _tmpNewsId;
                        // Numeric columns are read without an isNull check. The Android cursor
                        // returns 0 for a NULL in such a column, so a NULL news_id comes back as
                        // 0.
                        _tmpNewsId = _cursor.getInt(_cursorIndexOfNewsId);
                        final String _tmpTitle;
                        // String columns are checked with isNull first, so a SQL NULL becomes a
                        // Java null in the News.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final List<String> _tmpContentImages;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentImages);
                        }
                        // The raw column text, null included, goes to converter.toList. For a NULL
                        // column the list is whatever toList returns for a null argument.
                        _tmpContentImages = converter.toList(_tmp);
                        final List<String> _tmpContentVideos;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContentVideos)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContentVideos);
                        }
                        _tmpContentVideos = converter.toList(_tmp_1);
                        final List<String> _tmpContentAudios;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfContentAudios)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentAudios);
                        }
                        _tmpContentAudios = converter.toList(_tmp_2);
                        final List<String> _tmpThumbnailUrls;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfThumbnails)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfThumbnails);
                        }
                        _tmpThumbnailUrls = converter.toList(_tmp_3);
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final long _tmpPublishTime;
                        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishedAt);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = converter.toList(_tmp_4);
                        final int _tmpFeedId;
                        // The mediaId column is read into the News feed id. This mirrors the write
                        // side, where getFeedId() was bound into mediaId.
                        _tmpFeedId = _cursor.getInt(_cursorIndexOfMediaId);
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getString(_cursorIndexOfSort);
                        }
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        final int _tmpFollow;
                        _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
                        final int _tmpRecommend;
                        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                        final long _tmpDbId;
                        // _id is read as a long into the row id passed to News. NewsMedia gets the
                        // separate autoId column further down.
                        _tmpDbId = _cursor.getLong(_cursorIndexOfAutoId);
                        final int _tmpReserveField1;
                        _tmpReserveField1 = _cursor.getInt(_cursorIndexOfReserveField1);
                        final int _tmpReserveField2;
                        _tmpReserveField2 = _cursor.getInt(_cursorIndexOfReserveField2);
                        final String _tmpReserveField3;
                        if (_cursor.isNull(_cursorIndexOfReserveField3)) {
                            _tmpReserveField3 = null;
                        } else {
                            _tmpReserveField3 = _cursor.getString(_cursorIndexOfReserveField3);
                        }
                        final String _tmpReserveField4Value;
                        if (_cursor.isNull(_cursorIndexOfReserveField4Value)) {
                            _tmpReserveField4Value = null;
                        } else {
                            _tmpReserveField4Value = _cursor.getString(_cursorIndexOfReserveField4Value);
                        }
                        final long _tmpReserveField5;
                        _tmpReserveField5 = _cursor.getLong(_cursorIndexOfReserveField5);
                        final NewsMedia _tmpNewsMedia;
                        final int _tmpMediaId;
                        // feed_id is read into the NewsMedia media id, mirroring bind position 26
                        // on the write side.
                        _tmpMediaId = _cursor.getInt(_cursorIndexOfFeedId);
                        final String _tmpMediaName;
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
                        if (_cursor.isNull(_cursorIndexOfMediaFeedUrl)) {
                            _tmpFeedUrl = null;
                        } else {
                            _tmpFeedUrl = _cursor.getString(_cursorIndexOfMediaFeedUrl);
                        }
                        final int _tmpWeights;
                        _tmpWeights = _cursor.getInt(_cursorIndexOfWeights);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        final int _tmpCategory_id;
                        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId_1);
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
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCountry);
                        }
                        // The stored country text goes through the same converter that wrote it,
                        // so the NewsMedia regains a list.
                        _tmpCountry = converter.toList(_tmp_6);
                        final long _tmpAutoId;
                        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId_1);
                        // A NewsMedia is built for every row, even when all its columns are NULL.
                        // A row written with a null media therefore reads back as a NewsMedia
                        // holding nulls and zeros, not as a null media.
                        _tmpNewsMedia = new NewsMedia(_tmpMediaId, _tmpMediaName, _tmpMediaIcon, _tmpMediaHomeUrl, _tmpFeedUrl, _tmpWeights, _tmpPriority, _tmpCategory_id, _tmpDescription, _tmpLocal, _tmpCountry, _tmpAutoId);
                        // The constructor arguments are positional, so their order must match the
                        // News constructor. The NewsMedia is passed fifteenth, between the
                        // category id and the type.
                        _item = new News(_tmpNewsId, _tmpTitle, _tmpContent, _tmpContentImages, _tmpContentVideos, _tmpContentAudios, _tmpThumbnailUrls, _tmpLinkUrl, _tmpAuthor, _tmpPublishTime, _tmpStatus, _tmpTags, _tmpFeedId, _tmpCategoryId, _tmpNewsMedia, _tmpType, _tmpSort, _tmpRead, _tmpFollow, _tmpRecommend, _tmpDbId, _tmpReserveField1, _tmpReserveField2, _tmpReserveField3, _tmpReserveField4Value, _tmpReserveField5);
                        _result.add(_item);
                    }
                    // The list is returned after the loop has consumed every row. The finally
                    // block below still runs before the caller receives it.
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, both on success and when
                    // mapping throws. This means the pooled RoomSQLiteQuery always goes back to
                    // Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same filter and row mapping as getUnreadNewsLimited, with an OFFSET added for
     * paging. For example, limit 20 with offset 40 returns rows 41 to 60 in newest-first order.
     * Rows inserted, or marked read, between two calls shift later pages, because the offset
     * counts rows in the result as it stands at each call.
     */
    @Override
    public Object getUnreadNewsPage(final String country, final int limit, final int offset,
            final int priority, final Continuation<? super List<News>> $completion) {
        // LIMIT and OFFSET are the sixth and seventh placeholders. The first five are bound in the
        // same order as in getUnreadNewsLimited.
        final String _sql = "SELECT * FROM news_tb WHERE read = 0 AND recommend = 0 AND (priority & ?) == ? AND (CASE WHEN ? IS NULL OR ? = '' THEN 1 ELSE (INSTR(country, lower(?)) > 0) END) ORDER BY published_at DESC LIMIT ? OFFSET ?";
        // Seven arguments, one more than getUnreadNewsLimited, for the offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 2;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 3;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 4;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 5;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 6;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 7;
        // An offset beyond the number of matching rows returns an empty list, not an error.
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Read path without a transaction; the query's arguments were fixed before this callable
        // was created.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<News>>() {
            @Override
            @NonNull
            public List<News> call() throws Exception {
                // Each call runs against its own cursor, so the column positions below are
                // resolved again per call.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                    final int _cursorIndexOfContentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImages");
                    final int _cursorIndexOfContentVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVideos");
                    final int _cursorIndexOfContentAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAudios");
                    final int _cursorIndexOfThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
                    final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
                    final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfReserveField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field1");
                    final int _cursorIndexOfReserveField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field2");
                    final int _cursorIndexOfReserveField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field3");
                    final int _cursorIndexOfReserveField4Value = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field4");
                    final int _cursorIndexOfReserveField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field5");
                    final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_name");
                    final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_url");
                    final int _cursorIndexOfMediaFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_url");
                    final int _cursorIndexOfWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "weights");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfAutoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
                    // An empty page leaves the list empty, and the caller gets an empty list, not
                    // null.
                    final List<News> _result = new ArrayList<News>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final News _item;
                        final int _tmpNewsId;
                        _tmpNewsId = _cursor.getInt(_cursorIndexOfNewsId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final List<String> _tmpContentImages;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentImages);
                        }
                        // List columns are decoded row by row through the shared converter, the
                        // same as in the other read methods.
                        _tmpContentImages = converter.toList(_tmp);
                        final List<String> _tmpContentVideos;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContentVideos)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContentVideos);
                        }
                        _tmpContentVideos = converter.toList(_tmp_1);
                        final List<String> _tmpContentAudios;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfContentAudios)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentAudios);
                        }
                        _tmpContentAudios = converter.toList(_tmp_2);
                        final List<String> _tmpThumbnailUrls;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfThumbnails)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfThumbnails);
                        }
                        _tmpThumbnailUrls = converter.toList(_tmp_3);
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final long _tmpPublishTime;
                        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishedAt);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = converter.toList(_tmp_4);
                        final int _tmpFeedId;
                        _tmpFeedId = _cursor.getInt(_cursorIndexOfMediaId);
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getString(_cursorIndexOfSort);
                        }
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        final int _tmpFollow;
                        _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
                        final int _tmpRecommend;
                        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                        final long _tmpDbId;
                        _tmpDbId = _cursor.getLong(_cursorIndexOfAutoId);
                        final int _tmpReserveField1;
                        _tmpReserveField1 = _cursor.getInt(_cursorIndexOfReserveField1);
                        final int _tmpReserveField2;
                        _tmpReserveField2 = _cursor.getInt(_cursorIndexOfReserveField2);
                        final String _tmpReserveField3;
                        if (_cursor.isNull(_cursorIndexOfReserveField3)) {
                            _tmpReserveField3 = null;
                        } else {
                            _tmpReserveField3 = _cursor.getString(_cursorIndexOfReserveField3);
                        }
                        final String _tmpReserveField4Value;
                        if (_cursor.isNull(_cursorIndexOfReserveField4Value)) {
                            _tmpReserveField4Value = null;
                        } else {
                            _tmpReserveField4Value = _cursor.getString(_cursorIndexOfReserveField4Value);
                        }
                        final long _tmpReserveField5;
                        _tmpReserveField5 = _cursor.getLong(_cursorIndexOfReserveField5);
                        final NewsMedia _tmpNewsMedia;
                        final int _tmpMediaId;
                        _tmpMediaId = _cursor.getInt(_cursorIndexOfFeedId);
                        final String _tmpMediaName;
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
                        if (_cursor.isNull(_cursorIndexOfMediaFeedUrl)) {
                            _tmpFeedUrl = null;
                        } else {
                            _tmpFeedUrl = _cursor.getString(_cursorIndexOfMediaFeedUrl);
                        }
                        final int _tmpWeights;
                        _tmpWeights = _cursor.getInt(_cursorIndexOfWeights);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        final int _tmpCategory_id;
                        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId_1);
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
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _tmpCountry = converter.toList(_tmp_6);
                        final long _tmpAutoId;
                        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId_1);
                        // As in getUnreadNewsLimited, a NewsMedia is always built, whatever the
                        // media columns hold.
                        _tmpNewsMedia = new NewsMedia(_tmpMediaId, _tmpMediaName, _tmpMediaIcon, _tmpMediaHomeUrl, _tmpFeedUrl, _tmpWeights, _tmpPriority, _tmpCategory_id, _tmpDescription, _tmpLocal, _tmpCountry, _tmpAutoId);
                        _item = new News(_tmpNewsId, _tmpTitle, _tmpContent, _tmpContentImages, _tmpContentVideos, _tmpContentAudios, _tmpThumbnailUrls, _tmpLinkUrl, _tmpAuthor, _tmpPublishTime, _tmpStatus, _tmpTags, _tmpFeedId, _tmpCategoryId, _tmpNewsMedia, _tmpType, _tmpSort, _tmpRead, _tmpFollow, _tmpRecommend, _tmpDbId, _tmpReserveField1, _tmpReserveField2, _tmpReserveField3, _tmpReserveField4Value, _tmpReserveField5);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally keeps the pool intact
                    // even when a caller cancels during mapping.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Unread, unrecommended news from media other than {@code mediaId} that have images,
     * newest first.
     * @param limit maximum number of rows returned
     */
    @Override
    public Object getUnreadFeedNews(final String country, final int mediaId, final int limit,
            final int priority, final Continuation<? super List<News>> $completion) {
        // Placeholder order is mediaId first, then priority twice, country three times, and limit
        // last. mediaId <> ? leaves out rows of the given media. The image test compares the
        // stored converter text with '': a NULL column makes its <> test NULL, so a row passes
        // only when at least one of contentImages or thumbnails is both non-NULL and non-empty.
        final String _sql = "SELECT * FROM news_tb WHERE read = 0 AND recommend = 0 AND mediaId <> ? AND (contentImages <> '' OR thumbnails <> '') AND (priority & ?) == ? AND (CASE WHEN ? IS NULL OR ? = '' THEN 1 ELSE (INSTR(country, lower(?)) > 0) END) ORDER BY published_at DESC LIMIT ?";
        // Seven arguments for seven placeholders. Adding or removing a test in the SQL means
        // changing this count and every index that follows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        // mediaId is bound at position 1 because its placeholder comes first in the WHERE clause,
        // before the priority pair. Every later index is shifted by one compared with
        // getUnreadNewsLimited.
        _statement.bindLong(_argIndex, mediaId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 3;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 4;
        // country goes to positions 4, 5 and 6 here, not 3, 4 and 5 as in the other queries.
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 5;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 6;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 7;
        // limit is the seventh and last placeholder. A negative value returns every matching row.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<News>>() {
            @Override
            @NonNull
            public List<News> call() throws Exception {
                // Same cursor handling as the other list queries: the rows are mapped into News
                // and the cursor is closed in finally.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                    final int _cursorIndexOfContentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImages");
                    final int _cursorIndexOfContentVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVideos");
                    final int _cursorIndexOfContentAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAudios");
                    final int _cursorIndexOfThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
                    final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
                    final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfReserveField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field1");
                    final int _cursorIndexOfReserveField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field2");
                    final int _cursorIndexOfReserveField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field3");
                    final int _cursorIndexOfReserveField4Value = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field4");
                    final int _cursorIndexOfReserveField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field5");
                    final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_name");
                    final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_url");
                    final int _cursorIndexOfMediaFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_url");
                    final int _cursorIndexOfWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "weights");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfAutoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
                    // The result is sized to the cursor's row count, which can be at most limit
                    // when limit is non-negative.
                    final List<News> _result = new ArrayList<News>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final News _item;
                        final int _tmpNewsId;
                        _tmpNewsId = _cursor.getInt(_cursorIndexOfNewsId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final List<String> _tmpContentImages;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentImages);
                        }
                        // A row can pass the image test with a non-empty thumbnails column while
                        // contentImages is NULL or empty, so the decoded image list may itself be
                        // empty.
                        _tmpContentImages = converter.toList(_tmp);
                        final List<String> _tmpContentVideos;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContentVideos)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContentVideos);
                        }
                        _tmpContentVideos = converter.toList(_tmp_1);
                        final List<String> _tmpContentAudios;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfContentAudios)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentAudios);
                        }
                        _tmpContentAudios = converter.toList(_tmp_2);
                        final List<String> _tmpThumbnailUrls;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfThumbnails)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfThumbnails);
                        }
                        _tmpThumbnailUrls = converter.toList(_tmp_3);
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final long _tmpPublishTime;
                        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishedAt);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = converter.toList(_tmp_4);
                        final int _tmpFeedId;
                        _tmpFeedId = _cursor.getInt(_cursorIndexOfMediaId);
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getString(_cursorIndexOfSort);
                        }
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        final int _tmpFollow;
                        _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
                        final int _tmpRecommend;
                        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                        final long _tmpDbId;
                        _tmpDbId = _cursor.getLong(_cursorIndexOfAutoId);
                        final int _tmpReserveField1;
                        _tmpReserveField1 = _cursor.getInt(_cursorIndexOfReserveField1);
                        final int _tmpReserveField2;
                        _tmpReserveField2 = _cursor.getInt(_cursorIndexOfReserveField2);
                        final String _tmpReserveField3;
                        if (_cursor.isNull(_cursorIndexOfReserveField3)) {
                            _tmpReserveField3 = null;
                        } else {
                            _tmpReserveField3 = _cursor.getString(_cursorIndexOfReserveField3);
                        }
                        final String _tmpReserveField4Value;
                        if (_cursor.isNull(_cursorIndexOfReserveField4Value)) {
                            _tmpReserveField4Value = null;
                        } else {
                            _tmpReserveField4Value = _cursor.getString(_cursorIndexOfReserveField4Value);
                        }
                        final long _tmpReserveField5;
                        _tmpReserveField5 = _cursor.getLong(_cursorIndexOfReserveField5);
                        final NewsMedia _tmpNewsMedia;
                        final int _tmpMediaId;
                        _tmpMediaId = _cursor.getInt(_cursorIndexOfFeedId);
                        final String _tmpMediaName;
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
                        if (_cursor.isNull(_cursorIndexOfMediaFeedUrl)) {
                            _tmpFeedUrl = null;
                        } else {
                            _tmpFeedUrl = _cursor.getString(_cursorIndexOfMediaFeedUrl);
                        }
                        final int _tmpWeights;
                        _tmpWeights = _cursor.getInt(_cursorIndexOfWeights);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        final int _tmpCategory_id;
                        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId_1);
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
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _tmpCountry = converter.toList(_tmp_6);
                        final long _tmpAutoId;
                        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId_1);
                        // The nested NewsMedia is rebuilt from the media columns in the same
                        // argument order as the other read methods.
                        _tmpNewsMedia = new NewsMedia(_tmpMediaId, _tmpMediaName, _tmpMediaIcon, _tmpMediaHomeUrl, _tmpFeedUrl, _tmpWeights, _tmpPriority, _tmpCategory_id, _tmpDescription, _tmpLocal, _tmpCountry, _tmpAutoId);
                        _item = new News(_tmpNewsId, _tmpTitle, _tmpContent, _tmpContentImages, _tmpContentVideos, _tmpContentAudios, _tmpThumbnailUrls, _tmpLinkUrl, _tmpAuthor, _tmpPublishTime, _tmpStatus, _tmpTags, _tmpFeedId, _tmpCategoryId, _tmpNewsMedia, _tmpType, _tmpSort, _tmpRead, _tmpFollow, _tmpRecommend, _tmpDbId, _tmpReserveField1, _tmpReserveField2, _tmpReserveField3, _tmpReserveField4Value, _tmpReserveField5);
                        _result.add(_item);
                    }
                    // Rows are returned newest first, as ordered by published_at DESC.
                    return _result;
                } finally {
                    // The pooled query is released only after the cursor is closed, so it is never
                    // reused while its cursor is still open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Pages over every row, read or not and recommended or not, keeping only the priority-bit and
     * country tests. The outer parentheses group both tests, which changes nothing, since they are
     * joined by AND.
     */
    @Override
    public Object getNewsPage(final String country, final int limit, final int offset,
            final int priority, final Continuation<? super List<News>> $completion) {
        // Without the read and recommend tests, this query can return rows that the unread queries
        // hide, in the same newest-first order.
        final String _sql = "SELECT * FROM news_tb WHERE ((priority & ?) == ? AND (CASE WHEN ? IS NULL OR ? = '' THEN 1 ELSE (INSTR(country, lower(?)) > 0) END)) ORDER BY published_at DESC LIMIT ? OFFSET ?";
        // Seven arguments: priority twice, country three times, limit, offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 2;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 3;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 4;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 5;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 6;
        // limit and offset follow the five filter arguments, matching the order of the
        // placeholders.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 7;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<News>>() {
            @Override
            @NonNull
            public List<News> call() throws Exception {
                // The query runs inside the callable, so the cursor lives only on the executor
                // thread that maps it.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                    final int _cursorIndexOfContentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImages");
                    final int _cursorIndexOfContentVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVideos");
                    final int _cursorIndexOfContentAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAudios");
                    final int _cursorIndexOfThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
                    final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
                    final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfReserveField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field1");
                    final int _cursorIndexOfReserveField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field2");
                    final int _cursorIndexOfReserveField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field3");
                    final int _cursorIndexOfReserveField4Value = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field4");
                    final int _cursorIndexOfReserveField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field5");
                    final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_name");
                    final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_url");
                    final int _cursorIndexOfMediaFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_url");
                    final int _cursorIndexOfWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "weights");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfAutoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
                    // Sized to the page's row count before filling.
                    final List<News> _result = new ArrayList<News>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final News _item;
                        final int _tmpNewsId;
                        _tmpNewsId = _cursor.getInt(_cursorIndexOfNewsId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final List<String> _tmpContentImages;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentImages);
                        }
                        _tmpContentImages = converter.toList(_tmp);
                        final List<String> _tmpContentVideos;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContentVideos)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContentVideos);
                        }
                        _tmpContentVideos = converter.toList(_tmp_1);
                        final List<String> _tmpContentAudios;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfContentAudios)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentAudios);
                        }
                        _tmpContentAudios = converter.toList(_tmp_2);
                        final List<String> _tmpThumbnailUrls;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfThumbnails)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfThumbnails);
                        }
                        _tmpThumbnailUrls = converter.toList(_tmp_3);
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final long _tmpPublishTime;
                        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishedAt);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = converter.toList(_tmp_4);
                        final int _tmpFeedId;
                        _tmpFeedId = _cursor.getInt(_cursorIndexOfMediaId);
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getString(_cursorIndexOfSort);
                        }
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        final int _tmpFollow;
                        _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
                        final int _tmpRecommend;
                        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                        final long _tmpDbId;
                        _tmpDbId = _cursor.getLong(_cursorIndexOfAutoId);
                        final int _tmpReserveField1;
                        _tmpReserveField1 = _cursor.getInt(_cursorIndexOfReserveField1);
                        final int _tmpReserveField2;
                        _tmpReserveField2 = _cursor.getInt(_cursorIndexOfReserveField2);
                        final String _tmpReserveField3;
                        if (_cursor.isNull(_cursorIndexOfReserveField3)) {
                            _tmpReserveField3 = null;
                        } else {
                            _tmpReserveField3 = _cursor.getString(_cursorIndexOfReserveField3);
                        }
                        final String _tmpReserveField4Value;
                        if (_cursor.isNull(_cursorIndexOfReserveField4Value)) {
                            _tmpReserveField4Value = null;
                        } else {
                            _tmpReserveField4Value = _cursor.getString(_cursorIndexOfReserveField4Value);
                        }
                        final long _tmpReserveField5;
                        _tmpReserveField5 = _cursor.getLong(_cursorIndexOfReserveField5);
                        final NewsMedia _tmpNewsMedia;
                        final int _tmpMediaId;
                        _tmpMediaId = _cursor.getInt(_cursorIndexOfFeedId);
                        final String _tmpMediaName;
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
                        if (_cursor.isNull(_cursorIndexOfMediaFeedUrl)) {
                            _tmpFeedUrl = null;
                        } else {
                            _tmpFeedUrl = _cursor.getString(_cursorIndexOfMediaFeedUrl);
                        }
                        final int _tmpWeights;
                        _tmpWeights = _cursor.getInt(_cursorIndexOfWeights);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        final int _tmpCategory_id;
                        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId_1);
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
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _tmpCountry = converter.toList(_tmp_6);
                        final long _tmpAutoId;
                        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId_1);
                        _tmpNewsMedia = new NewsMedia(_tmpMediaId, _tmpMediaName, _tmpMediaIcon, _tmpMediaHomeUrl, _tmpFeedUrl, _tmpWeights, _tmpPriority, _tmpCategory_id, _tmpDescription, _tmpLocal, _tmpCountry, _tmpAutoId);
                        // The News is built with the same argument order as the other read
                        // methods, so any change to the News constructor must be made in all of
                        // them.
                        _item = new News(_tmpNewsId, _tmpTitle, _tmpContent, _tmpContentImages, _tmpContentVideos, _tmpContentAudios, _tmpThumbnailUrls, _tmpLinkUrl, _tmpAuthor, _tmpPublishTime, _tmpStatus, _tmpTags, _tmpFeedId, _tmpCategoryId, _tmpNewsMedia, _tmpType, _tmpSort, _tmpRead, _tmpFollow, _tmpRecommend, _tmpDbId, _tmpReserveField1, _tmpReserveField2, _tmpReserveField3, _tmpReserveField4Value, _tmpReserveField5);
                        _result.add(_item);
                    }
                    // Returns the page as a list, which is empty when the offset is past the last
                    // match.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts every row in the table, with no filter.
     */
    @Override
    public Object countNews(final Continuation<? super Integer> $completion) {
        // COUNT(*) includes rows with NULL columns, so every stored row is counted.
        final String _sql = "SELECT COUNT(*) FROM news_tb";
        // The pooled query takes zero arguments because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The Callable returns a boxed Integer, so the suspend result can be null.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // A false moveToFirst and a NULL first column both give a null result, so
                    // callers must treat the count as nullable.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // Index 0 is the only column in the result, the count.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // getInt reads the count as an int, and it is boxed into the Integer
                            // result.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Released on every path, as in the list queries.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts rows with read = 0 under the same priority and country tests, but without recommend =
     * 0. Its total can therefore be larger than what getUnreadNewsLimited or getUnreadNewsPage
     * return across all pages.
     */
    @Override
    public Object countUnread(final String country, final int priority,
            final Continuation<? super Integer> $completion) {
        // The same bit test and optional country CASE as the list queries; a priority of 0 with a
        // null country counts every unread row.
        final String _sql = "SELECT COUNT(*) FROM news_tb WHERE read = 0 AND (priority & ?) == ? AND (CASE WHEN ? IS NULL OR ? = '' THEN 1 ELSE (INSTR(country, lower(?)) > 0) END)";
        // Five arguments: priority twice, then country three times; there is no limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 2;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 3;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 4;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 5;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The cancellation signal and the false flag follow the same read pattern as the list
        // queries.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // moveToFirst is false only if the result holds no row, and then the method
                    // returns null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the single oldest row that matches the priority bits and the optional country. Read
     * and recommend are not filtered, and the result is null when nothing matches.
     */
    @Override
    public Object getEarliestNews(final String country, final int priority,
            final Continuation<? super News> $completion) {
        // ORDER BY published_at with no direction sorts in ascending order, so LIMIT 1 picks the
        // smallest publish time. When several rows share that time, the query does not fix which
        // one comes back.
        final String _sql = "SELECT * FROM news_tb WHERE (priority & ?) == ? AND (CASE WHEN ? IS NULL OR ? = '' THEN 1 ELSE (INSTR(country, lower(?)) > 0) END) ORDER BY published_at LIMIT 1";
        // Five arguments, bound in the same order as countUnread.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 2;
        _statement.bindLong(_argIndex, priority);
        _argIndex = 3;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 4;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        _argIndex = 5;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<News>() {
            @Override
            @Nullable
            public News call() throws Exception {
                // The cursor holds at most one row because of LIMIT 1, but every column position
                // is still resolved before mapping.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                    final int _cursorIndexOfContentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImages");
                    final int _cursorIndexOfContentVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVideos");
                    final int _cursorIndexOfContentAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAudios");
                    final int _cursorIndexOfThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
                    final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
                    final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfReserveField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field1");
                    final int _cursorIndexOfReserveField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field2");
                    final int _cursorIndexOfReserveField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field3");
                    final int _cursorIndexOfReserveField4Value = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field4");
                    final int _cursorIndexOfReserveField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field5");
                    final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_name");
                    final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_url");
                    final int _cursorIndexOfMediaFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_url");
                    final int _cursorIndexOfWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "weights");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfAutoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
                    final News _result;
                    // Only the first row is mapped; there is no loop.
                    if (_cursor.moveToFirst()) {
                        final int _tmpNewsId;
                        _tmpNewsId = _cursor.getInt(_cursorIndexOfNewsId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final List<String> _tmpContentImages;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentImages);
                        }
                        _tmpContentImages = converter.toList(_tmp);
                        final List<String> _tmpContentVideos;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContentVideos)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContentVideos);
                        }
                        _tmpContentVideos = converter.toList(_tmp_1);
                        final List<String> _tmpContentAudios;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfContentAudios)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentAudios);
                        }
                        _tmpContentAudios = converter.toList(_tmp_2);
                        final List<String> _tmpThumbnailUrls;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfThumbnails)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfThumbnails);
                        }
                        _tmpThumbnailUrls = converter.toList(_tmp_3);
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final long _tmpPublishTime;
                        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishedAt);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = converter.toList(_tmp_4);
                        final int _tmpFeedId;
                        _tmpFeedId = _cursor.getInt(_cursorIndexOfMediaId);
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getString(_cursorIndexOfSort);
                        }
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        final int _tmpFollow;
                        _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
                        final int _tmpRecommend;
                        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                        final long _tmpDbId;
                        _tmpDbId = _cursor.getLong(_cursorIndexOfAutoId);
                        final int _tmpReserveField1;
                        _tmpReserveField1 = _cursor.getInt(_cursorIndexOfReserveField1);
                        final int _tmpReserveField2;
                        _tmpReserveField2 = _cursor.getInt(_cursorIndexOfReserveField2);
                        final String _tmpReserveField3;
                        if (_cursor.isNull(_cursorIndexOfReserveField3)) {
                            _tmpReserveField3 = null;
                        } else {
                            _tmpReserveField3 = _cursor.getString(_cursorIndexOfReserveField3);
                        }
                        final String _tmpReserveField4Value;
                        if (_cursor.isNull(_cursorIndexOfReserveField4Value)) {
                            _tmpReserveField4Value = null;
                        } else {
                            _tmpReserveField4Value = _cursor.getString(_cursorIndexOfReserveField4Value);
                        }
                        final long _tmpReserveField5;
                        _tmpReserveField5 = _cursor.getLong(_cursorIndexOfReserveField5);
                        final NewsMedia _tmpNewsMedia;
                        final int _tmpMediaId;
                        _tmpMediaId = _cursor.getInt(_cursorIndexOfFeedId);
                        final String _tmpMediaName;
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
                        if (_cursor.isNull(_cursorIndexOfMediaFeedUrl)) {
                            _tmpFeedUrl = null;
                        } else {
                            _tmpFeedUrl = _cursor.getString(_cursorIndexOfMediaFeedUrl);
                        }
                        final int _tmpWeights;
                        _tmpWeights = _cursor.getInt(_cursorIndexOfWeights);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        final int _tmpCategory_id;
                        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId_1);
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
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _tmpCountry = converter.toList(_tmp_6);
                        final long _tmpAutoId;
                        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId_1);
                        _tmpNewsMedia = new NewsMedia(_tmpMediaId, _tmpMediaName, _tmpMediaIcon, _tmpMediaHomeUrl, _tmpFeedUrl, _tmpWeights, _tmpPriority, _tmpCategory_id, _tmpDescription, _tmpLocal, _tmpCountry, _tmpAutoId);
                        // The single row becomes the result, built with the same argument order as
                        // in the list methods.
                        _result = new News(_tmpNewsId, _tmpTitle, _tmpContent, _tmpContentImages, _tmpContentVideos, _tmpContentAudios, _tmpThumbnailUrls, _tmpLinkUrl, _tmpAuthor, _tmpPublishTime, _tmpStatus, _tmpTags, _tmpFeedId, _tmpCategoryId, _tmpNewsMedia, _tmpType, _tmpSort, _tmpRead, _tmpFollow, _tmpRecommend, _tmpDbId, _tmpReserveField1, _tmpReserveField2, _tmpReserveField3, _tmpReserveField4Value, _tmpReserveField5);
                    } else {
                        // No matching row means a null result, which reaches the caller through
                        // the Continuation.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when this method returns
                    // null.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list, so no converter has to be supplied from outside. The
     * StringListConverter is created directly as a field of this class.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns an immutable list, so callers cannot add converters to it.
        return Collections.emptyList();
    }
}
