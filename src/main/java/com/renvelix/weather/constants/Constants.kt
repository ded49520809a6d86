package com.renvelix.weather.constants

//log tag
const val LOG_TAG = "Weather"

const val APP_ID = "YOUR_APP_ID"

const val APP_KEY = "YOUR_APP_KEY"

const val SIGNATURE = "rdJ/yuzamvLJ/ZXVls65L3Xc64U="

//send local broadcast key
const val EXTRA_SERVICE_FROM_ALARM = "extra_service_from_alarm"

//key of currently selected location
const val WEATHER_CURRENT_LOCATION_ID = "weather_current_location_id"

//time consumption and time intervals
const val ONE_MINUTE = 60000
/**
 * Spans in milliseconds as Int: ONE_HOUR is 60 × ONE_MINUTE and ONE_DAY is 24 × ONE_HOUR. Int tops
 * out at 2,147,483,647, so 25 × ONE_DAY already overflows unless it is multiplied as Long.
 */
const val ONE_HOUR = 3600000
const val ONE_DAY = 86400000

//Remember if the app has been opened before
const val PREF_FIRST_OPEN = "pref_first_open"

//app open times
const val PREF_OPEN_APP_TIMES = "pref_open_app_times"

//my app url in Google Play
const val MYSELF_URL_IN_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=com.renvelix.weather"

//Request for notification permission was denied
const val PREF_DENIED_POST_NOTIFICATIONS_STATE = "pref_denied_post_notifications_state"

//country code selected by location
const val PREF_LOCATION_COUNTRY_CODE = "pref_location_country_code"
const val PREF_DEFAULT_LOCATION_COUNTRY_CODE = "pref_default_location_country_code"

//notice Location last refresh time and record of locations
const val PREF_NEED_SYNC_NOTICE_LOCATION = "pref_need_sync_notice_location"

//Latest refresh time and LocationBean of push notification
const val PREF_NOTIFICATION_LOCATIONBEAN = "pref_notification_locationbean"
/**
 * Preference values are the stored keys, so changing one strands data saved under the old string.
 * This one is upper case, unlike the rest, and has to stay that way to keep reading what was
 * saved.
 */
const val PREF_LAST_NOTIFICATION_REFRESH_WEATHERS = "PREF_LAST_NOTIFICATION_REFRESH_WEATHERS"
const val PREF_NOTIFICATION_CURRENT_WEATHER = "pref_notification_current_weather"
const val PREF_NOTIFICATION_WEATHERDAILYWEATHER = "pref_notification_weatherdailyweather"
const val PREF_NOTIFICATION_WEATHERHOURLYWEATHER_LIST = "pref_notification_weatherhourlyweather_list"

const val PREF_LAST_LOCAL_PARSE_LOCATION = "pref_last_local_parse_location"

//Weather data when new york is queried on startup
const val PREF_NEW_YORK_CURRENT_WEATHER = "pref_new_york_current_weather"
const val PREF_GET_NEW_YORK_WEATHER_FOR_STARTUP = "pref_get_new_york_weather_for_startup"
const val PREF_SUPPORT_NEWS_COUNTRY = "pref_support_news_country"
const val PREF_LOCATION_LAST_ALERT_SET = "pref_location_last_alert_set"
const val PREF_FIREBASE_INSTALLATIONS_TOKEN = "pref_firebase_installations_token"
const val PREF_USER_LOGIN = "pref_user_login"
const val PREF_USER_TOKEN = "pref_user_token"
const val PREF_NOTIFICATION_RESIDENT_NEWS = "pref_notification_resident_news"

//New York
const val NEW_YORK = "New York"
const val NEW_YORK_COUNTRY = "US"
const val NEW_YORK_COUNTRY_NAME = "United States"
const val NEW_YORK_DISPLAY_ADDRESS_NAME = "New York, NY, US"
const val NEW_YORK_LOCATION_UID = "3697_PC"
/**
 * Degrees; the negative longitude places the point west of Greenwich.
 */
const val NEW_YORK_LONGITUDE = -74.0060152
const val NEW_YORK_LATITUDE = 40.7127281
