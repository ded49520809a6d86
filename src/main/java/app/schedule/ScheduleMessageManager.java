/*
 * Lazily created singleton that reads, writes and deletes ScheduleMessage rows through LitePal,
 * keyed by msg_id or conversation_id. Database exceptions are caught in every method: lookups fall
 * back to null or false, and writes and deletes log the error and return.
 */
package app.schedule;

import android.text.TextUtils;
import android.util.Log;

import com.renvelix.messaging.data.bean.ScheduleMessage;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ScheduleMessageManager {

	private ScheduleMessageManager() {
	}

	public static synchronized ScheduleMessageManager getInstance() {
		if (instance == null) {
			instance = new ScheduleMessageManager();
		}
		return instance;
	}

	public static ScheduleMessageManager instance;

	public ScheduleMessage findByMsgId(String msg_id) {
		ScheduleMessage scheduleMessage = null;
		try {
			List<ScheduleMessage> list = LitePal.where("msg_id = ? ", msg_id)
					.find(ScheduleMessage.class);
			// Only the first match is returned if several rows share the msg_id.
			if (list != null && list.size() > 0) {
				scheduleMessage = list.get(0);
			}
		} catch (Exception e) {

		}

		return scheduleMessage;
	}
	
	public boolean hasConversation(String conversationId) {
		boolean isHas = false;
		try {
			List<ScheduleMessage> list = LitePal
					.where("conversation_id = ? ", conversationId)
					.find(ScheduleMessage.class);
			if (list != null && list.size() > 0) {
				isHas = true;
			}
		} catch (Exception e) {
           
		}
		return isHas;
	}

	public void deleteConversation(String _id) {
		if(TextUtils.isEmpty(_id)){
			return;
		}
		try{
			// The argument is a where clause, not an id. Every "_id" in it becomes
			// "conversation_id", so "_id = 5" deletes rows with conversation_id = 5. Empty input
			// deletes nothing.
			LitePal.deleteAll(ScheduleMessage.class, _id.replace("_id", "conversation_id"));
		}catch (Exception e){
			Log.e("ScheduleMessageManager", e.toString());
		}
	}

	public void deleteByConversationId(String _id) {
		if(TextUtils.isEmpty(_id)){
			return;
		}
		try{
			LitePal.deleteAll(ScheduleMessage.class, "conversation_id = ?", _id);
		}catch (Exception e){
			Log.e("ScheduleMessageManager", e.toString());
		}
	}

	public void saveOrUpdateAll(List<ScheduleMessage> smsMessages) {
		if (smsMessages == null) {
			return;
		}
        // Iterates a copy so that changes to the caller's list during the loop do not disturb it.
        List<ScheduleMessage> tmp_list = new ArrayList<ScheduleMessage>(smsMessages);
		if (tmp_list.size() > 0) {
			for (ScheduleMessage t : tmp_list) {
				try {
					// Updates the row with the same msg_id or inserts a new one; a failure skips
					// just that message.
					t.saveOrUpdate("msg_id = ?",""+t.msg_id);
				}catch (Exception e){
					Log.e("ScheduleMessageManager", e.toString());
				}
			}
		}
	}

	public void deleteByMsgId(String msg_id) {

		if(TextUtils.isEmpty(msg_id)){
			return;
		}
		try{
			LitePal.deleteAll(ScheduleMessage.class, "msg_id = ?", msg_id);
		}catch (Exception e){
			Log.e("ScheduleMessageManager", e.toString());
		}
	}
	
	
}
