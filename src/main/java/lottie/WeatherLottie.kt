package lottie

/** The weather backgrounds' Lottie animations: (images folder, animation file) in the assets. */
object WeatherLottie {
    private fun of(name: String) = Pair("lottie/$name/images", "lottie/$name/anim.json")

    fun cloudDay() = of("weather_cloud_day")
    fun nightCloudDay() = of("weather_night_cloud_day")
    fun mist() = of("weather_mist")
    fun nightMist() = of("weather_night_mist")
    fun thunderStorm() = of("weather_thunder_storm")
    fun overcast() = of("weather_overcast")
    fun nightOvercast() = of("weather_night_overcast")
    fun nightMoon() = of("weather_night_moon")
    fun defaultAnimation() = of("weather_default")
}
