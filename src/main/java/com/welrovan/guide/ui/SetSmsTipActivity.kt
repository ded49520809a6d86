/*
 * Shows a brief hint screen about the default SMS setting with two HTML-formatted lines, and
 * closes it on a tap or after a delay. launchSmsTip starts it from any Activity.
 */
package com.welrovan.guide.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.welrovan.overlay.R
import com.welrovan.overlay.databinding.SetSmsTipActivityBinding

class SetSmsTipActivity : AppCompatActivity() {
    private lateinit var binding: SetSmsTipActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetSmsTipActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The app name fills the first tip's format argument before the result is parsed as HTML.
        binding.setDefaultSmsTip1Tv.text = Html.fromHtml(
            getString(
                R.string.set_default_sms_tip1,
                getString(R.string.app_name)
            )
        )
        binding.setDefaultSmsTip2Tv.text = Html.fromHtml(getString(R.string.set_default_sms_tip2))
        binding.root.setOnClickListener { finish() }
        // The tip closes itself after two seconds.
        binding.root.postDelayed(this::finish, 2000)
    }

    companion object {
        fun Activity.launchSmsTip() {
            startActivity(Intent(this, SetSmsTipActivity::class.java))
        }
    }
}
