package common

import android.os.Build

/**
 * The device's maker and ROM family, which decide how the system's default-app screens look and so
 * which tip animation fits them.
 */
object DeviceRoms {

    fun get(): DeviceRoms = this

    fun brand(): String = Build.BRAND ?: ""

    private fun makerIs(vararg names: String): Boolean =
        names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) || brand().equals(it, ignoreCase = true) }

    fun isMotorola(): Boolean = makerIs("motorola")

    /** Samsung's One UI. */
    fun usesPlainLauncherTip(): Boolean = makerIs("samsung")

    /** Xiaomi's MIUI / HyperOS. */
    fun usesBasicLauncherTip(): Boolean = makerIs("xiaomi", "redmi", "poco")

    /** Huawei's EMUI and Honor's MagicOS. */
    fun usesCommonLauncherTip(): Boolean = makerIs("huawei", "honor")

    /** OPPO's ColorOS family. */
    fun usesSpecialLauncherTip(): Boolean = makerIs("oppo", "realme", "oneplus")

    /** vivo's Funtouch / OriginOS, whose screens changed with Android 12. */
    fun usesSpecialTipOnNewerSdk(): Boolean = makerIs("vivo", "iqoo")

    /** Pixel and other stock Android. */
    fun usesPixelLauncherTip(): Boolean = makerIs("google")
}
