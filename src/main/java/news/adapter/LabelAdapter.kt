/*
 * Adapts a list of NewsMedia to labels in a flow layout through the LabelItemAdapter base class.
 * The inflated layout must be a TextView, because bindView casts to it. Clicks defer to the base
 * class and log; a long click selects the matching label and rounds the pressed view's background.
 */
package news.adapter

import android.view.View
import android.widget.TextView
import app.time.BackgroundFactory
import com.renvelix.news.model.NewsMedia
import flow.LabelItemAdapter
import news.util.NewsLogger

class LabelAdapter constructor(layoutRes: Int, list: MutableList<NewsMedia>) :
    LabelItemAdapter<NewsMedia?>(layoutRes, list) {
    // A label shows its site's name.
    override fun bindView(view: View, data: NewsMedia?, position: Int) {
        (view as TextView).text = data?.mediaName
    }

    override fun onItemClick(child: View?, data: NewsMedia?, position: Int) {
        super.onItemClick(child, data, position)
        NewsLogger.logDebug("LabelAdapter", "onItemClick -> $position $data")
    }

    override fun onItemLongClicked(child: View?, data: NewsMedia?, position: Int) {
        // Null data skips the selection, but child must still be non-null for the force-unwrap on
        // the next line.
        data?.let { findLabelView(child, it.mediaName).select(child, -1) }
        // Rounded background with a radius of 10
        child!!.background = BackgroundFactory.createRounded(10)
    }
}
