package com.welrovan.eventlogger.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One logged event: its key, its action text, whether it has been hit (isCheck) and whether it is
 * a necessary one (isImportance). Both flags count only as 1.
 */
@Entity(tableName = "t_event_logger_data")
public class EventLoggerData {
    @PrimaryKey
    @NonNull
    public String key = "";
    public String action;
    public int isCheck;
    public int isImportance;

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsImportance() {
        return isImportance;
    }

    public void setIsImportance(int isImportance) {
        this.isImportance = isImportance;
    }

    /** 1 once the event has been hit. */
    public int getStatus() {
        return isCheck;
    }
}
