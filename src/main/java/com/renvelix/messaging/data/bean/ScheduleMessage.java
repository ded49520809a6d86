/*
 * LitePal-stored record that links a unique message id to its conversation and to a target time,
 * which is kept as a string.
 */
package com.renvelix.messaging.data.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class ScheduleMessage extends LitePalSupport {
    @Column(unique = true)
    public String msg_id;
    public String conversation_id;
    public String target_time;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleMessage that = (ScheduleMessage) o;
        // Only the two ids are compared, so target_time plays no part in equality.
        return msg_id.equals(that.msg_id) && conversation_id.equals(that.conversation_id);
    }
}
