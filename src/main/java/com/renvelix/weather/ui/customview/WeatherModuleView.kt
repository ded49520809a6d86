/*
 * A vertical card container that can show a bold title with a thin divider under it above its
 * other children. The title comes from the view's XML title attribute or from setTitle, and
 * updateTitle either styles the title and divider and adds them as children, or removes both when
 * the text has no content as judged by hasText. In init the pair is added before the inflater adds
 * the XML children, so it starts at the top. A pair that was removed and later added back goes
 * after any children already present.
 */
package com.renvelix.weather.ui.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.renvelix.weather.R
import dimension.dp
import text.hasText

class WeatherModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read once in init and used only for the divider's bottom margin.
     */
    private var showBottomMargin = true

    private val titleView: TextView
    private val dividerView: View

    init {
        background = ResourcesCompat.getDrawable(resources, R.color.main_item_layout_bg, null)
        orientation = VERTICAL

        // The typed array must be recycled, so every value is read from it before the recycle call
        // below.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WeatherModuleView, defStyleAttr, 0)

        showBottomMargin = typedArray.getBoolean(R.styleable.WeatherModuleView_bottomMargin, true)

        // Both children get this view's AttributeSet and defStyleAttr, so attributes on this
        // view's own XML tag that a plain View or TextView reads are applied to them as well.
        titleView = TextView(context, attrs, defStyleAttr)
        dividerView = View(context, attrs, defStyleAttr)

        // A missing attribute becomes an empty string, which leads to the remove branch, a no-op
        // at this point.
        val title = typedArray.getString(R.styleable.WeatherModuleView_title) ?: ""
        updateTitle(title)

        typedArray.recycle()
    }

    /**
     * Builds fresh layout params on every call, so each call restores the margins and styling of
     * both children.
     */
    private fun updateTitle(title: String) {
        if (title.hasText()) {
            titleView.apply {
                text = title
                typeface = Typeface.DEFAULT_BOLD
                textSize = 16f
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.main_content_color,
                        null
                    )
                )
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = 16.dp
                    marginEnd = 16.dp
                    topMargin = 12.dp
                }
            }

            dividerView.apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0.5f.dp
                ).apply {
                    topMargin = 12.dp
                    marginStart = 16.dp
                    marginEnd = 16.dp
                    // With the bottomMargin attribute false, the divider sits flush against the
                    // content below it.
                    bottomMargin = (if (showBottomMargin) 12 else 0).dp
                }
                setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.main_title_divider,
                        null
                    )
                )
            }

            // The check stops a repeat call from adding a view that already has this parent, which
            // addView rejects with an exception.
            if (indexOfChild(titleView) == -1) addView(titleView)
            if (indexOfChild(dividerView) == -1) addView(dividerView)
        } else {
            removeView(titleView)
            removeView(dividerView)
        }
    }

    /**
     * An id that resolves to no string makes getString throw.
     */
    fun setTitle(@StringRes id: Int) {
        val title = context.getString(id)
        setTitle(title)
    }

    fun setTitle(title: String) {
        updateTitle(title)
    }
}
