package ads.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.overlay.R
import com.welrovan.overlay.databinding.ItemLangugeBinding

/**
 * The language list: every language, one of them selected; a tap selects that one.
 */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {
    val items: MutableList<Language> = Language.values().toMutableList()
    var selectedItem: Language? = null

    fun select(item: Language) {
        selectedItem = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(ItemLangugeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.setText(item.nameRes)
        holder.binding.llLanguge.setBackgroundResource(
            if (item == selectedItem) R.drawable.shape_bg_item_language_select else R.drawable.shape_bg_item_language_unselect)
        holder.binding.root.setOnClickListener {
            select(item)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    class LanguageHolder(val binding: ItemLangugeBinding) : RecyclerView.ViewHolder(binding.root)
}
