/*
 * Draws a weather background from a type string using up to three layers: a Lottie animation, a
 * rain drawable that Coil loads into a separate ImageView, and a static background resource on the
 * layout itself. setBackgroundAnimation resolves the type, clears the old layers, gets an
 * AnimatorInfo from selectAnimator and applies whichever parts are set. While set, a pending type
 * in the companion object replaces any type that callers pass, for every instance.
 */
package com.renvelix.weather.widgets.weather

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import background.WeatherBackground
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.Utils
import com.renvelix.weather.R
import lottie.WeatherLottie
import common.StringUtils

class WeatherBgView@JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int=0
): RelativeLayout(context,attrs,defStyleAttr) {
    // generate view
    private lateinit var mJsonAnimation: LottieAnimationView
    private lateinit var mRain: ImageView
    override fun onFinishInflate() {
        super.onFinishInflate()
        // requireViewById throws if the inflated layout lacks either id, so both children must
        // exist before setBackgroundAnimation runs.
        mJsonAnimation= requireViewById<LottieAnimationView>(R.id.animation_json)
        mRain= requireViewById<ImageView>(R.id.rain)
    }

    //Anim
    private var currentWeatherType: String? =null
    /**
     * A null pair leaves both Lottie fields null, which later skips the Lottie branch; light rain,
     * for example, gets only its drawable.
     */
    private fun createAnimatorInfo(r: Pair<String, String>?, gif: Int? = null, il: ImageLoader= Coil.imageLoader(
        Utils.getApp())): AnimatorInfo {
        return AnimatorInfo(r?.first, r?.second, gif, il)
    }
    private fun selectAnimator(weatherType: String): AnimatorInfo {
        // Thunder storm is the only case with both a Lottie pair and a rain drawable; unknown
        // strings fall back to the default animation.
        return when (weatherType) {
            "weather_daytime_cloud_day" -> createAnimatorInfo(WeatherLottie.cloudDay())
            "weather_night_cloud_day" -> createAnimatorInfo(WeatherLottie.nightCloudDay())
            "weather_light_rain" -> createAnimatorInfo(null, R.drawable.light_rain)
            "weather_moderate_rain" -> createAnimatorInfo(null, R.drawable.moderate_rain)
            "weather_heavy_rain" -> createAnimatorInfo(null, R.drawable.heavy_rain)
            "weather_mist" -> createAnimatorInfo(WeatherLottie.mist())
            "weather_night_mist" -> createAnimatorInfo(WeatherLottie.nightMist())
            "weather_thunder_storm" -> createAnimatorInfo(WeatherLottie.thunderStorm(), R.drawable.heavy_rain)
            "weather_overcast" -> createAnimatorInfo(WeatherLottie.overcast())
            "weather_night_overcast" -> createAnimatorInfo(WeatherLottie.nightOvercast())
            "weather_night_moon" -> createAnimatorInfo(WeatherLottie.nightMoon())
            else -> createAnimatorInfo(WeatherLottie.defaultAnimation())
        }
    }

    fun setBackgroundAnimation(weatherType: String) {
        // A pending weather type overrides the requested one
        val type= if (isPendingWeather()) pendingWeatherType?:"" else {
            // Only normal requests are deduplicated. Pending types skip this check and are never
            // recorded, so once the pending type is cleared, a request equal to the last recorded
            // type still returns early.
            if (currentWeatherType==weatherType) return
            currentWeatherType=weatherType
            weatherType
        }
        // Clearing first keeps an old animation or rain image from showing under the new type.
        clearAnimations()
        //start
        val animatorInfo = selectAnimator(type)
        //Lottie backgroud
        if (animatorInfo.lottieFolder!=null && animatorInfo.lottieFile!=null){
            mJsonAnimation.setImageAssetsFolder(animatorInfo.lottieFolder)
            mJsonAnimation.setAnimation(animatorInfo.lottieFile)
            mJsonAnimation.playAnimation()
        }
        //Rain
        if (animatorInfo.gif!=null) {
            animatorInfo.imageLoader.enqueue(
                ImageRequest.Builder(mRain.context)
                    .data(animatorInfo.gif)
                    .target(mRain)
                    .build()
            )
        }
        //static background
        setBackgroundResource(WeatherBackground.getBackgroundRes(type))
    }
    private fun clearAnimations() {
        mJsonAnimation.cancelAnimation()
        mJsonAnimation.clearAnimation()
        mJsonAnimation.setImageDrawable(null)
        mRain.setImageDrawable(null)
        // Cancels any Coil request still aimed at mRain, so an earlier slow load cannot land after
        // the new background.
        CoilUtils.dispose(mRain)
    }
    private data class AnimatorInfo(
        val lottieFolder: String?,
        val lottieFile: String?,
        val gif: Int?,
        val imageLoader: ImageLoader
    )
    companion object{
        var pendingWeatherType:String? = null
        //Util method for check pendingWeather
        fun isPendingWeather()=StringUtils.isNotEmpty(pendingWeatherType)
    }
}
