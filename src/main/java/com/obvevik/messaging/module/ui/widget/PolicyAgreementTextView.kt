/*
 * A text view that, when inflated with attributes, turns two phrases in its own text into links
 * that open URLs. The init block reads both phrases, both URLs and a color from the styled
 * attributes, then wraps the current text in a SpannableString. It passes each phrase/URL pair to
 * applyLinkSpan, puts the result back as the text and sets a movement method so taps reach the
 * spans. Text must already be set when applyLinkSpan runs, because it searches the view's current
 * text.
 */
package com.obvevik.messaging.module.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred

import browser.WebLauncher

import com.android.launcher3.R

@StabilityInferred(parameters = 0)
class PolicyAgreementTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * These lateinit fields are assigned only when attrs is non-null.
     */
    private lateinit var policyText: String
    private lateinit var agreementText: String
    private lateinit var policyLink: String
    private lateinit var agreementLink: String
    private var linkColor: Int = Color.BLUE

    init {
        // Without attrs, as in code-only construction, no spans are added.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PolicyAgreementTextView)
            // Styleable indices: 0 agreement link, 1 agreement text, 2 link color, 3 policy link, 4 policy text
            policyText = typedArray.getString(4)!!
            agreementText = typedArray.getString(1)!!
            policyLink = typedArray.getString(3)!!
            agreementLink = typedArray.getString(0)!!
            linkColor = typedArray.getColor(2, Color.BLUE)
            typedArray.recycle()

            val spannable = SpannableString(text)
            applyLinkSpan(spannable, policyText, policyLink)
            applyLinkSpan(spannable, agreementText, agreementLink)

            text = spannable
            // LinkMovementMethod routes touch events to ClickableSpan.onClick; without it the
            // links never respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Underlines, colors and makes clickable the first occurrence of linkText, opening link on click.
    fun applyLinkSpan(spannable: SpannableString, linkText: String, link: String) {
        // This reads the view's text rather than the spannable argument, so offsets line up only
        // while the spannable is built from that same text.
        val text = getText().toString()
        // For "Read Privacy Policy" and linkText "Privacy Policy", startIndex is 5 and endIndex is
        // 19.
        val startIndex = text.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        // When the phrase is absent, indexOf returns -1 and no span is set.
        if (startIndex != -1) {
            spannable.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebLauncher.openUrl(getContext(), link)
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(ForegroundColorSpan(linkColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
