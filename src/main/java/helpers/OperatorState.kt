package helpers

import com.tencent.mmkv.MMKV

/** Whether the operator (carrier) program is on, and whether this is the user's first visit in it. */
object OperatorState {
    fun isEnabled(): Boolean = MMKV.defaultMMKV().getBoolean("pref_operator_enabled", false)

    fun isFirstInOperator(): Boolean = MMKV.defaultMMKV().getBoolean("pref_first_in_operator", true)
}
