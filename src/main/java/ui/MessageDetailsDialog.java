package ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.renvelix.messaging.data.bean.ConversationMessageData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.welrovan.overlay.R;

import java.util.List;

/**
 * The details of one message: its type, who it is from and to, when it was sent and received, and
 * the SIM it used.
 */
public class MessageDetailsDialog {

    public static void show(Activity activity, ConversationMessageData data, List<ParticipantData> participants,
            ParticipantData self) {
        Resources res = activity.getResources();
        StringBuilder details = new StringBuilder();
        details.append(res.getString(R.string.message_type_label))
                .append(res.getString(R.string.message_type_text_message));
        String from = data.getIsIncoming() ? data.getSenderDisplayName() : res.getString(R.string.message_from_myself);
        details.append('\n').append(res.getString(R.string.from_label)).append(from);
        if (!data.getIsIncoming()) {
            StringBuilder to = new StringBuilder();
            for (ParticipantData participant : participants) {
                if (to.length() > 0) {
                    to.append(", ");
                }
                to.append(participant.getDisplayName());
            }
            details.append('\n').append(res.getString(R.string.to_address_label)).append(to);
        }
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR;
        if (data.getSentTimeStamp() > 0) {
            details.append('\n').append(res.getString(R.string.sent_label))
                    .append(DateUtils.formatDateTime(activity, data.getSentTimeStamp(), flags));
        }
        if (data.getIsIncoming()) {
            details.append('\n').append(res.getString(R.string.received_label))
                    .append(DateUtils.formatDateTime(activity, data.getReceivedTimeStamp(), flags));
        }
        if (!TextUtils.isEmpty(data.getMmsSubject())) {
            details.append('\n').append(res.getString(R.string.subject_label)).append(data.getMmsSubject());
        }
        if (self != null && !TextUtils.isEmpty(self.getSubscriptionName())) {
            details.append('\n').append(res.getString(R.string.sim_label)).append(self.getSubscriptionName());
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.message_details_title)
                .setMessage(details)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
