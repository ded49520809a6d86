/*
 * TextView whose font FontApplier sets from the layout attributes when the view is constructed.
 */
package app.ui.font

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.welrovan.font.FontApplier

open class FontTextView(
    context: Context, attrs: AttributeSet
) : TextView(context, attrs) {

    init {
        FontApplier.get(context).applyFont(this@FontTextView, attrs)
    }
}
