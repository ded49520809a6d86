/*
 * Inflates and fills one event-log row, showing the key colored by status and the action text.
 */
package app.eventlog.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.eventlogger.R;
import com.welrovan.eventlogger.databinding.ItemEventLoggerBinding;
import com.welrovan.eventlogger.db.EventLoggerData;

public class EventLoggerViewHolder extends RecyclerView.ViewHolder {

  public ItemEventLoggerBinding binding;

  public EventLoggerViewHolder(@NonNull View itemView) {
    super(itemView);
    binding = ItemEventLoggerBinding.bind(itemView);
  }

  /**
   * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed only
   * so layout params are resolved.
   */
  public static EventLoggerViewHolder create(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater
        .inflate(R.layout.item_event_logger, parent, false);
    return new EventLoggerViewHolder(view);
  }

  /**
   * Called again for each recycled row, so it sets both colors and texts every time, leaving
   * nothing from the earlier item.
   */
  public void bind(EventLoggerData eventLoggerData) {
    // Status 1 is shown in the accent color, anything else in red
    if(eventLoggerData.getStatus() == 1) {
      binding.key.setTextColor(itemView.getContext().getResources().getColor(R.color.color_accent));
    } else {
      binding.key.setTextColor(itemView.getContext().getResources().getColor(android.R.color.holo_red_dark));
    }
    binding.key.setText(eventLoggerData.getKey());
    binding.action.setText(eventLoggerData.getAction());
  }
}
