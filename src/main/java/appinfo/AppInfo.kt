package appinfo

/**
 * Facts about the app that hold in every process.
 */
object AppInfo {
    /** The package the manifest declares. */
    const val APPLICATION_ID = "messenger.sms.launcher.home.screen"

    /** Android names the default process after the package; other processes add a ":suffix". */
    @JvmStatic
    fun mainProcessName(): String = APPLICATION_ID
}
