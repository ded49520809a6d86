/*
 * Calls registerConverters on a fixed list of companions and objects from the color packages, in
 * the order written. ConverterRegistry calls initialize from its own init block, so this runs when
 * that registry object is first loaded.
 */
package app.convert

import color.model.BaseActivity2
import color.space.Color
import color.space.Srlab2Color
import color.system.AdSdkManager
import color.xyz.XyzColor

object ConverterInitializer {

    @JvmStatic
    fun initialize() {
        XyzColor.Companion.registerConverters()
        color.model.AdListener2.Companion.registerConverters()
        BaseActivity2.Companion.registerConverters()
        color.space.AdListener2.AdSdkManager.registerConverters()
        Color.Companion.registerConverters()
        Srlab2Color.converter.registerConverters()

        color.system.AdListener2.AdSdkManager.registerConverters()
        color.system.ColorSystem.converter.registerConverters()
        AdSdkManager.Companion.registerConverters()
    }

}
