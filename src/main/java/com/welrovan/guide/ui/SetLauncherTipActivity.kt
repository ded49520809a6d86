/*
 * Shows a full-screen looping Lottie hint that closes on a tap. onCreate takes the hint's top
 * margin and style from intent extras. loadAnimation then picks the image folder and JSON from the
 * device brand, the DeviceRoms checks and the style flag. The brand and special-model values are
 * computed once, when the companion object initialises, and are shared by every call.
 */
package com.welrovan.guide.ui

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.android.launcher3.databinding.SetLauncherTipActivityBinding
import com.welrovan.util.DensityUtil
import common.DeviceRoms

class SetLauncherTipActivity : AppCompatActivity() {
    private lateinit var binding: SetLauncherTipActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetLauncherTipActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener { finish() }
        (binding.lavTip.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // KEY_MARGIN_TOP is in pixels. When it is absent, the default is 94dp converted to
            // pixels.
            topMargin = intent.getIntExtra("KEY_MARGIN_TOP", DensityUtil.dpToPx(94f))
        }.also { binding.lavTip.layoutParams = it }
        binding.lavTip.loadAnimation(intent.getBooleanExtra("KEY_SHOW_ONCE_STYLE", false))
    }

    companion object {
        private val isBluModel: Boolean = DeviceRoms.get().brand()
            .equals("blu", ignoreCase = true)

        private val isTclModel: Boolean = DeviceRoms.get().brand()
            .equals("tcl", ignoreCase = true)

        /**
         * && binds tighter than ||, so usesSpecialLauncherTip alone is enough, while
         * usesSpecialTipOnNewerSdk also needs an SDK above R. For example, on SDK 30 with only the
         * latter true, this is false.
         */
        private val isSpecialModel: Boolean =
            DeviceRoms.usesSpecialLauncherTip() || DeviceRoms.usesSpecialTipOnNewerSdk() && Build.VERSION.SDK_INT > Build.VERSION_CODES.R

        // Only the Pixel-style branch without the once style uses the stock "always" animation.
        fun LottieAnimationView.loadAnimation(showOnceStyle: Boolean) {
            // Checks run top to bottom and the first match wins. A device that passes any earlier
            // check therefore gets the other assets, even if usesPixelLauncherTip is also true.
            val (imageAssetsFolder, animation) = if (DeviceRoms.usesPlainLauncherTip() || DeviceRoms.usesBasicLauncherTip()) {
                "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
            } else {
                if (isBluModel) {
                    "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                } else if (DeviceRoms.usesCommonLauncherTip()) {
                    "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                } else if (isSpecialModel) {
                    "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                } else if (DeviceRoms.usesPixelLauncherTip()) {
                    if (showOnceStyle) {
                        "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                    } else {
                        "lottie/anim_set_launcher_tip/stock_always/pixel_images" to "lottie/anim_set_launcher_tip/stock_always/anim.json"
                    }
                } else {
                    if (DeviceRoms.usesSpecialTipOnNewerSdk()) {
                        if (showOnceStyle) {
                            "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                        } else {
                            "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                        }
                    } else if (isTclModel) {
                        if (showOnceStyle) {
                            "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                        } else {
                            "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                        }
                    } else {
                        if (showOnceStyle) {
                            "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                        } else {
                            "lottie/anim_set_launcher_tip/other/images" to "lottie/anim_set_launcher_tip/other/anim.json"
                        }
                    }
                }
            }
            // The image folder is set before setAnimation, so the bitmaps the JSON refers to are
            // looked up under the chosen folder.
            this.imageAssetsFolder = imageAssetsFolder
            setAnimation(animation)
            // The animation loops until a tap on the root closes the activity.
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }
}
