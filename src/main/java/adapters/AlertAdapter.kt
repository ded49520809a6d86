package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemAlertBinding
import com.renvelix.weather.db.alert.Alert
import com.renvelix.weather.model.AlertDescriptionBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The severe weather alerts of a place: title, period, description and what to do. */
class AlertAdapter : RecyclerView.Adapter<AlertAdapter.Holder>() {
    private var alerts: List<Alert> = emptyList()

    class Holder(val binding: ItemAlertBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(list: List<Alert>) {
        alerts = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = alerts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val alert = alerts[position]
        // The description column holds the alert's texts as JSON; an unreadable one shows as is.
        val texts = runCatching { Gson().fromJson(alert.description, AlertDescriptionBean::class.java) }.getOrNull()
        holder.binding.apply {
            ivAlert.setImageResource(R.drawable.ic_warning)
            tvAlertTitle.text = texts?.event ?: alert.Type ?: alert.categories
            tvStartTime.text = time(alert.start, alert.timezone)
            tvEndTime.text = time(alert.end, alert.timezone)
            tvDescription.text = texts?.description ?: alert.description
            val instruction = texts?.instruction
            tvSuggestion.text = instruction
            tvSuggestion.visibility = if (instruction.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvSuggestionTitle.visibility = tvSuggestion.visibility
            divider.visibility = if (position == alerts.size - 1) View.GONE else View.VISIBLE
        }
    }

    private fun time(seconds: Long, offset: Long?): String =
        SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date((seconds + (offset ?: 0L)) * 1000))
}
