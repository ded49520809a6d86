package ads.mediation

/**
 * 适配器检查 - 检查 Google Mobile Ads 适配器是否可用
 *
 * 功能：
 * - 检测 Criteo 适配器是否可用
 */
open class AdapterChecker {

    companion object {
        private const val CRITEO_ADAPTER_CLASS = "com.criteo.mediation.google.CriteoAdapter"
    }

    /**
     * 检查 Criteo 适配器是否可用
     */
    open fun isCriteoAvailable(): Boolean {
        return isClassPresent(CRITEO_ADAPTER_CLASS)
    }

    /**
     * 检查类是否存在
     */
    fun isClassPresent(className: String): Boolean {
        return try {
            // initialize is false, so the adapter's static initializers never run; only whether
            // the class can be found is checked.
            Class.forName(className, false, AdapterChecker::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: LinkageError) {
            false
        }
    }
}
