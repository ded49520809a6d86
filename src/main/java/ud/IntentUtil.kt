package ud

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.poptype.PopType
import com.renvelix.weather.R

/** The weather pops' landing page: the pop's title, icon and prompt, and the screens it links to. */
object IntentUtil {
    /** Opens [target] from the landing page; the target logs its page event when [from] is 1. */
    fun createRouteTargetIntent(context: Context, target: Class<out Activity>, from: Int): Intent =
        Intent(context, target).putExtra("intent_from", from == 1)

    fun prepareActivity(activity: Activity, block: () -> Unit) = ActivityHelper.observeActivity(activity, block)

    /** The pop's title, or "" for a pop with none. */
    fun getPopTitle(popType: Int, context: Context): String = when (PopType.values().getOrNull(popType)) {
        PopType.ALERT_POP -> context.getString(R.string.warning)
        PopType.NEXT_TEMP_POP, PopType.TEMP_DIFF_POP, PopType.LOW_TEMP_POP -> context.getString(R.string.temperature)
        PopType.VISIBILITY_POP -> context.getString(R.string.visibility)
        PopType.NICE_DAY_POP, PopType.WEATHER_NEXTDAY_POP -> context.getString(R.string.todays_weather)
        PopType.NEXT_DAY_SNOW_POP -> context.getString(R.string.weather_sub_rain)
        PopType.NEXT_DAY_WINDY_POP -> context.getString(R.string.wind)
        else -> ""
    }

    /** The pop's icon; a temperature pop of type 1 (rise) and other types share one icon, tinted by the caller. */
    fun getPopIconRes(popType: Int, bundleType: Int): Int = when (PopType.values().getOrNull(popType)) {
        PopType.ALERT_POP -> R.drawable.ic_warning
        PopType.VISIBILITY_POP -> R.drawable.ic_visibility
        PopType.NEXT_DAY_SNOW_POP -> R.drawable.ic_weather_snow
        PopType.NEXT_DAY_WINDY_POP -> R.drawable.ic_wind
        PopType.NEXT_TEMP_POP, PopType.TEMP_DIFF_POP, PopType.LOW_TEMP_POP -> R.drawable.ic_feel_like
        else -> R.drawable.ic_notification_weather
    }

    /** The pop's advice; none is known, so the prompt row is left out. */
    fun getPopPrompt(popType: Int, context: Context): CharSequence = ""
}
