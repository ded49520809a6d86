package app.news.listener

import android.view.ViewGroup

/** Told when the article reader creates an ad row and each time it binds one. */
interface NewsAdsListener {
    fun onPrepareAds()

    fun onAdShow(position: Int, adContainer: ViewGroup)
}
