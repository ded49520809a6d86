/*
 * Shows a list of MediaCategory rows, each with a title and a flow of media labels. ListAdapter
 * diffs each submitted list through MediaCategoryDiffCallback and binds only the positions that
 * changed. Each row's layout must hold views with the ids item_navi_title and labelflow.
 */
package news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.news.model.MediaCategory
import com.renvelix.weather.R
import com.zhengsr.tablib.view.flow.LabelFlowLayout

class MediaCategoryAdapter(@LayoutRes val layoutRes: Int) : ListAdapter<MediaCategory, RecyclerView.ViewHolder>(MediaCategoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false lets RecyclerView attach the row itself while the row still takes the
        // parent's layout params.
        val itemView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mediaCategory = getItem(position)
        val tvNaviTitle = holder.itemView.findViewById<TextView>(R.id.item_navi_title)!!
        // The title is the numeric id as text, so a categoryId of 3 shows "3".
        tvNaviTitle.text = mediaCategory.categoryId.toString()
        val labelFlowLayout: LabelFlowLayout =
            holder.itemView.findViewById<LabelFlowLayout>(R.id.labelflow)!!
        // Every bind builds a new LabelAdapter over a copy of the category's media list, replacing
        // the previous adapter.
        labelFlowLayout.adapter = LabelAdapter(R.layout.item_textview, mediaCategory.newsMedia.toMutableList())
    }
}
