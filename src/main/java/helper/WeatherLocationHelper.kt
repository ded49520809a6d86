package helper

import android.app.Activity

/** The weather home's location helper; it lives as long as the home screen. */
class WeatherLocationHelper(val activity: Activity)
