package eventlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.eventlogger.databinding.EventFloatingListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Event names of the floating event window, newest first.
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.Holder> {
    public final List<String> events = new ArrayList<>();

    public void addEvent(String event) {
        events.add(0, event);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(EventFloatingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.getRoot().setText(events.get(position));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final EventFloatingListItemBinding binding;

        public Holder(EventFloatingListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
