package home

import androidx.fragment.app.FragmentManager

/** The home screen's pager of weather pages, made on the activity's fragment manager. */
class WeatherPagerAdapter(val fragmentManager: FragmentManager)
