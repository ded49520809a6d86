/*
 * Plays a looping Lottie guide that shows how to choose the default launcher. The image folder and
 * animation file are picked by device family and by the KEY_SHOW_ONCE_STYLE extra. A tap anywhere
 * on the screen closes the activity. Other screens can reuse playTipAnimation on their own view.
 */
package sms.launcher.guide.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.lottie.LottieAnimationView
import com.android.launcher3.databinding.SetLauncherTipActivityBinding
import common.DeviceRoms

/**
 * 设置为默认Launcher的教程引导视图
 */
@StabilityInferred(parameters = 0)
class SetLauncherTipActivity : AppCompatActivity() {

    lateinit var binding: SetLauncherTipActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SetLauncherTipActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setOnClickListener { finish() }

        // When the extra is missing this is false, which selects the stock_always assets.
        val isOnce = intent.getBooleanExtra("KEY_SHOW_ONCE_STYLE", false)
        playTipAnimation(binding.lavTip, isOnce)
    }

    companion object {

        /**
         * Computed once from DeviceRoms' brand when the companion loads, and then joins the
         * Samsung branch.
         */
        private val isBluStyle = al.u_2.s(DeviceRoms.getDeviceInfo().getBrand(), "blu", true)

        fun playTipAnimation(lavTip: LottieAnimationView, isOnce: Boolean) {
            // Branch order matters: Samsung, Samsung-like or blu devices win first, then Motorola,
            // and these two ignore isOnce. Pixel and stock Android give the same paths. Other
            // devices differ only in using other_images. Example: a Pixel with isOnce true gets
            // stock_once/pixel_images with stock_once/anim.json.
            val (imageAssetPath, animationAssetPath) = when {
                DeviceRoms.isSamsung() || DeviceRoms.isSamsungLike() || isBluStyle ->
                    "lottie/anim_set_launcher_tip/samsung/images" to
                        "lottie/anim_set_launcher_tip/samsung/anim.json"
                DeviceRoms.isMotorola() ->
                    "lottie/anim_set_launcher_tip/moto/images" to
                        "lottie/anim_set_launcher_tip/moto/anim.json"
                DeviceRoms.isPixel() -> { // pixel
                    if (isOnce) {
                        "lottie/anim_set_launcher_tip/stock_once/pixel_images" to
                            "lottie/anim_set_launcher_tip/stock_once/anim.json"
                    } else {
                        "lottie/anim_set_launcher_tip/stock_always/pixel_images" to
                            "lottie/anim_set_launcher_tip/stock_always/anim.json"
                    }
                }
                DeviceRoms.isStockAndroid() -> {
                    if (isOnce) {
                        "lottie/anim_set_launcher_tip/stock_once/pixel_images" to
                            "lottie/anim_set_launcher_tip/stock_once/anim.json"
                    } else {
                        "lottie/anim_set_launcher_tip/stock_always/pixel_images" to
                            "lottie/anim_set_launcher_tip/stock_always/anim.json"
                    }
                }
                else -> { // other
                    if (isOnce) {
                        "lottie/anim_set_launcher_tip/stock_once/other_images" to
                            "lottie/anim_set_launcher_tip/stock_once/anim.json"
                    } else {
                        "lottie/anim_set_launcher_tip/stock_always/other_images" to
                            "lottie/anim_set_launcher_tip/stock_always/anim.json"
                    }
                }
            }
            lavTip.setImageAssetsFolder(imageAssetPath)
            lavTip.setAnimation(animationAssetPath)
            // A count of -1 makes the animation loop until the view stops it.
            lavTip.setRepeatCount(-1)
            lavTip.v()
        }
    }
}
