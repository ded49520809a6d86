/*
 * Shows the first guide screen. It records a one-time first-open event and underlines two links
 * that open the privacy policy and the user agreement. When the layout shows the disclosure text,
 * it styles phrases in that text as bold, colored, tappable links. Tapping the start button starts
 * the persistent service, schedules its job and asks GuideActivity to open the guide page, while a
 * long press shows the event floating window. The lazily created binding is shared by the view
 * methods, so onCreateView must run before setupDisclosureText or any click handler touches it.
 */
package app.sms.guide

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.support.PrivacyAgreementHandler
import app.analytics.EventFloatingWindow
import app.analytics.EventTracker
import com.welrovan.guide.ui.GuideActivity
import com.welrovan.overlay.databinding.GuideFragmentBinding
import app.support.MainHandler
import com.welrovan.util.addClickableSpan
import com.welrovan.util.createLazy
import messenger.sms.launcher.home.screen.R
import app.support.SettingsStore
import app.support.TapPulseHelper
import com.renvelix.messaging.module.sms.alive.PermanentJobService
import com.renvelix.messaging.module.sms.alive.PermanentService

class GuideFragment : Fragment() {
    /**
     * Inflated with the fragment's own layoutInflater on first access, so the inflater argument of
     * onCreateView is not used for it.
     */
    private val binding by createLazy { GuideFragmentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to false, so the event is tracked only until the flag is stored; it is
        // written right after tracking so later creations, including after rotation, skip it.
        if (!SettingsStore.getInstance().getBoolean(SP_KEY_FIRST_OPEN, false)) {
            EventTracker.trackEvent("newuser_firstopen")
            SettingsStore.getInstance().putBoolean(SP_KEY_FIRST_OPEN, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A tap goes to onStartClick and a long press to onLongClick; the main handler and the
        // trailing number are passed to TapPulseHelper unchanged.
        TapPulseHelper.bindTapPulse(
            MainHandler.getHandler(),
            binding.tvStart,
            ::onStartClick,
            ::onLongClick,
            20_000L
        )
        binding.tvUa.paint.apply {
            // Assigning flags replaces every paint flag, including anti-aliasing, which is why
            // isAntiAlias is turned back on right after.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.tvPp.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        // tvUa opens the user agreement and tvPp the privacy policy, through the handlers below.
        binding.tvUa.setOnClickListener(::onLaterClick)
        binding.tvPp.setOnClickListener(::onSettingsClick)
        // Visibility here comes straight from the inflated layout, so the spans are built only
        // when the layout shows the disclosure.
        if (binding.tvDisclosure.visibility == View.VISIBLE) setupDisclosureText()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.trackEvent("startpage_show")
    }

    private fun setupDisclosureText() {
        val res = binding.tvDisclosure.resources
        val fullText = res.getString(R.string.guide_disclosure)
        val spannable = SpannableString(fullText)

        // Helper to set bold style in a spannable
        fun setBoldSpan(text: String): StyleSpan {
            val span = StyleSpan(Typeface.BOLD)
            // Only the first occurrence is styled, and the phrase must appear in the string, since
            // indexOf returns -1 otherwise and setSpan rejects that range.
            val start = fullText.indexOf(text)
            spannable.setSpan(span, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }

        setBoldSpan("Privacy Policy")
        setBoldSpan("User Agreement")
        // The bold range starts at "and", while the link below covers only "Gmail API Disclosure",
        // so the joining word is bold but not tappable.
        setBoldSpan("and Gmail API Disclosure")

        val linkColor = ContextCompat.getColor(requireContext(), R.color.launcher_retry_dialog_text)
        val textColor = requireContext().getColor(R.color.guide_disclosure_text)

        spannable.addClickableSpan("Privacy Policy", linkColor) { activity?.let { PrivacyAgreementHandler.openPrivacyPolicy(it) } }
        spannable.addClickableSpan("User Agreement", linkColor) { activity?.let { PrivacyAgreementHandler.openUserAgreement(it) } }
        spannable.addClickableSpan("Gmail API Disclosure", linkColor) { activity?.let { PrivacyAgreementHandler.openWebPage(it, "https://home.example/gmail-disclosure/") } }

        // The text color spans from the first "Privacy Policy" to the end, so any lead-in text
        // before it keeps the view's own color.
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            fullText.indexOf("Privacy Policy"),
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvDisclosure.apply {
            // LinkMovementMethod is what routes taps to the clickable spans; the transparent
            // highlight hides the tint a pressed link would otherwise show.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
        }
    }

    private fun onSettingsClick(view: View) {
        activity?.let { PrivacyAgreementHandler.openPrivacyPolicy(it) }
    }

    private fun onLaterClick(view: View) {
        activity?.let { PrivacyAgreementHandler.openUserAgreement(it) }
    }

    private fun onStartClick(view: View) {
        // The toolbar notification's service starts with the guide; the hourly job brings it back.
        PermanentService.startServiceAsync(view.context.applicationContext)
        PermanentJobService.scheduleJobSafely(view.context.applicationContext)
        (activity as? GuideActivity)?.openGuidePage()
        GuideActivity.setFirstStart(false)
        EventTracker.trackEvent("startpage_start_click")
    }

    private fun onLongClick(view: View): Boolean {
        // The comparison is false when the fragment has no activity, so the window is shown only
        // for a live activity; returning true consumes the long press either way.
        if (activity?.isDestroyed == false) EventFloatingWindow.show(requireActivity())
        return true
    }

    companion object {
        /**
         * The stored key uses the same string as the tracked first-open event.
         */
        private const val SP_KEY_FIRST_OPEN = "newuser_firstopen"
    }
}
