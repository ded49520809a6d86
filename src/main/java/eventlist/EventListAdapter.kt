package eventlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.eventlogger.databinding.EventFloatingListItemBinding

/** The analytics events shown in the debug window, newest first. */
class EventListAdapter : RecyclerView.Adapter<EventListAdapter.Holder>() {

    private val events = ArrayList<String>()

    class Holder(val binding: EventFloatingListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun addEvent(event: String) {
        events.add(0, event)
        notifyItemInserted(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(EventFloatingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.root.text = events[position]
    }

    override fun getItemCount() = events.size
}
