/*
 * A Button whose constructor passes itself and its XML attributes to FontApplier when it is
 * inflated.
 */
package com.welrovan.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.welrovan.font.FontApplier

class CustomButton(context: Context, attrs: AttributeSet) : Button(context, attrs) {
    init {
        FontApplier.get(context).applyFont(this, attrs)
    }
}
