package com.welrovan.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.android.launcher3.R
import com.android.launcher3.util.MainThreadInitializedObject

/**
 * Gives text views the app's fonts. A layout names a view's font type (`@id/font_heading` or
 * `@id/font_body`, the default) in `customFontType`; the view keeps its own text style.
 */
class FontApplier private constructor(context: Context) {

    fun applyFont(view: TextView, attrs: AttributeSet) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.FontApplier)
        val fontType = a.getResourceId(R.styleable.FontApplier_customFontType, R.id.font_body)
        a.recycle()
        applyFont(view, fontType)
    }

    fun applyFont(view: TextView, fontType: Int) {
        val family = if (fontType == R.id.font_heading) "sans-serif-medium" else "sans-serif"
        view.setTypeface(Typeface.create(family, Typeface.NORMAL), view.typeface?.style ?: Typeface.NORMAL)
    }

    companion object {
        @JvmField
        val INSTANCE = MainThreadInitializedObject(::FontApplier)

        fun get(context: Context): FontApplier = INSTANCE.get(context)
    }
}
