/*
 * Holds an inflated row view for RecyclerView adapters and adds nothing of its own.
 */
package news.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
