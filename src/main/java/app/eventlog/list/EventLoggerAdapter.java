/*
 * Shows a growing list of logged events in a RecyclerView; each row is created and filled by
 * EventLoggerViewHolder.
 */
package app.eventlog.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.eventlogger.db.EventLoggerData;

import java.util.ArrayList;
import java.util.List;

public class EventLoggerAdapter extends RecyclerView.Adapter<EventLoggerViewHolder> {

  public List<EventLoggerData> items = new ArrayList<>();

  /**
   * Appends rather than replaces, so calling twice with the same list shows each entry twice; a
   * null list throws.
   */
  public void addItems(List<EventLoggerData> data) {
    for(int i = 0; i < data.size(); i++) {
      items.add(data.get(i));
    }
    // Rebinds every row because the exact inserted range is not reported.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull EventLoggerViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @NonNull
  @Override
  public EventLoggerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return EventLoggerViewHolder.create(parent);
  }

}
