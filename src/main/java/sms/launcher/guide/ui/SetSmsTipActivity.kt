/*
 * Shows two HTML-formatted tips about setting the default SMS app. The screen closes on a tap or
 * on its own after two seconds, and any activity can open it through launchSetSmsTip.
 */
package sms.launcher.guide.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.android.launcher3.R
import com.android.launcher3.databinding.SetSmsTipActivityBinding
import utils.toHtml

@StabilityInferred(parameters = 0)
class SetSmsTipActivity : AppCompatActivity() {
    private lateinit var binding: SetSmsTipActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SetSmsTipActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.setDefaultSmsTip1Tv.text = resources.getString(R.string.set_default_sms_tip1).toHtml()
        binding.setDefaultSmsTip2Tv.text = resources.getString(R.string.set_default_sms_tip2).toHtml()

        binding.root.setOnClickListener { finish() }

        // Closes on its own 2000 ms after creation, even if there was no tap.
        binding.root.postDelayed(::finish, 2000)
    }

    companion object {

        /**
         * Starts the tip screen from the calling activity, without extras.
         */
        fun Activity.launchSetSmsTip() {
            val intent = Intent(this, SetSmsTipActivity::class.java)
            startActivity(intent)
        }
    }
}
