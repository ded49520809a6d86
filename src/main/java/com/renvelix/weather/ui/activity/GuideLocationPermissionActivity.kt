package com.renvelix.weather.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.context.AppContext
import app.support.PermissionUtils
import app.ui.base.BaseBindingActivity
import com.renvelix.weather.databinding.ActivityGuideLocationPermissionBinding
import com.tencent.mmkv.MMKV

/**
 * Shown once before the weather home while location is not allowed: the local city asks for the
 * location permission, the other city opens the city manager. Result 2 goes on to the weather
 * home; result 1 (back) closes it.
 */
class GuideLocationPermissionActivity : BaseBindingActivity<ActivityGuideLocationPermissionBinding>() {

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        done()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MMKV.defaultMMKV().putBoolean(KEY_SHOWN, true)
        binding.tvAddLocalCity.setOnClickListener {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        }
        binding.tvAddOtherCity.setOnClickListener {
            startActivity(Intent(this, LocationActivity::class.java))
            done()
        }
    }

    private fun done() {
        setResult(2)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(1)
        super.onBackPressed()
    }

    companion object {
        private const val KEY_SHOWN = "pref_location_guide_shown"

        /** Until it has been shown once, and only while location is not allowed. */
        fun shouldShow(): Boolean =
            !MMKV.defaultMMKV().getBoolean(KEY_SHOWN, false) && !PermissionUtils.isLocationGranted(AppContext.context)

        fun newIntent(context: Context) = Intent(context, GuideLocationPermissionActivity::class.java)
    }
}
