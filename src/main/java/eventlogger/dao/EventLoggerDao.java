/*
 * Declares Room access to the t_event_logger_data table. Writes run synchronously and return row
 * counts where they have them, while reads return RxJava Singles. Reset clears isCheck on every
 * row, so the checked queries return nothing until rows are marked again.
 */
package eventlogger.dao;

import io.reactivex.Single;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welrovan.eventlogger.db.EventLoggerData;

import java.util.List;

@Dao
public interface EventLoggerDao {

    /**
     * On REPLACE, an inserted row that conflicts with a stored one overwrites it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventLoggerData... data);

    @Update
    int update(EventLoggerData... data);

    @Query("SELECT * FROM t_event_logger_data where isImportance = 1")
    Single<List<EventLoggerData>> getImportantLogs();

    /**
     * This statement has no WHERE clause, so it clears the flag on every row in the table.
     */
    @Query("UPDATE T_EVENT_LOGGER_DATA set isCheck = 0 ")
    int reset();

    @Query("SELECT * FROM t_event_logger_data where isImportance = 1 and isCheck = 1")
    Single<List<EventLoggerData>> getImportantCheckedLogs();

    /**
     * The implementation fails the Single when no row matches instead of emitting null.
     */
    @Query("SELECT * FROM t_event_logger_data where `key` = :key")
    Single<EventLoggerData> getByKey(String key);

    @Query("SELECT * FROM t_event_logger_data where isCheck = 1")
    Single<List<EventLoggerData>> getCheckedLogs();

    @Query("SELECT * FROM t_event_logger_data")
    Single<List<EventLoggerData>> getAllLogs();

}
