/*
 * Wraps WebView with fixed settings, an optional progress callback and fullscreen video handling
 * tied to the hosting Activity. As a LifecycleObserver it routes resume, stop and destroy events
 * to onResume, onPause and destroy once registered. Fullscreen needs ProgressChromeClient,
 * installed by setProgressListener; showing saves the Activity's system UI flags and orientation,
 * hiding restores them.
 */
package com.renvelix.news.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.renvelix.news.R
import ox.progress.LoadingWebViewClient
import ox.progress.ProgressListener

@SuppressLint("SetJavaScriptEnabled")
class NewsWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :WebView(context, attrs),LifecycleObserver{

    init {

        this.isFocusable = true
        this.isFocusableInTouchMode = true
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        settings.apply {

            this.cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = "UTF-8"
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            setLayerType(LAYER_TYPE_HARDWARE, null)
            this.databaseEnabled = true
            this.setSupportMultipleWindows(false)
            javaScriptCanOpenWindowsAutomatically = true
            //支持视频播放
            mediaPlaybackRequiresUserGesture = false
        }
        // Set once here; setProgressListener only swaps the chrome client, so page-load handling
        // stays with LoadingWebViewClient.
        webViewClient = LoadingWebViewClient()

    }



    inner class ProgressChromeClient(@JvmField val progressListener: ProgressListener?) : WebChromeClient() {

        override fun onProgressChanged(webView: WebView, newProgress: Int) {

            progressListener?.onProgressChanged(newProgress)

        }

        /**
         * A received title counts as the page being ready, so onReady can fire before progress
         * reaches 100 and again on later title changes.
         */
        override fun onReceivedTitle(webView: WebView, title: String) {

            progressListener?.onReady()

        }

        override fun onHideCustomView() {
            // Does nothing unless a custom view is showing; saved visibility and orientation are
            // applied only if onShowCustomView recorded them.
            customView?.let { view ->
                val webView = this@NewsWebView
                val activity = webView.context as? Activity ?: return
                val decor = activity.window.decorView as FrameLayout
                decor.removeView(view)
                webView.customView = null
                webView.savedVisibility?.let { vis ->
                    decor.systemUiVisibility = vis
                }
                webView.orientation?.let { activity.requestedOrientation = it }

                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                webView.callback?.onCustomViewHidden()
                webView.callback = null

            }
        }

        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            super.onShowCustomView(view, callback)
            // A second request while a custom view is already shown is rejected by reporting it
            // hidden at once, keeping the first view and its saved state.
            customView?.let { return callback.onCustomViewHidden() }
            customView = view
            this@NewsWebView.callback = callback
            // If the context is not an Activity, the view and callback stay recorded but nothing
            // is shown, and onHideCustomView will not clear them either.
            val activity = context as? Activity ?: return
            savedVisibility = activity.window.decorView.systemUiVisibility
            orientation = activity.requestedOrientation
            (activity.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            customView?.requestFocus()
            // Forces landscape; the orientation saved just above is what onHideCustomView
            // restores.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            return this@NewsWebView.defaultVideoPoster
        }
    }

    // Poster shown for videos only while a custom (fullscreen) view is active
    private val defaultVideoPoster: Bitmap?
        get() {
            if (customView == null) return null
            val resource = context.applicationContext.resources
            return BitmapFactory.decodeResource(resource, R.drawable.img_news_title)
        }

    var customView: View? = null
    var callback: WebChromeClient.CustomViewCallback? = null
    var orientation: Int? = null
    var savedVisibility: Int? = null




    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()


    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun destroy() {
        (parent as? ViewGroup)?.also {
            it.removeView(this)
            try {
                stopLoading()
                clearHistory()
                clearCache(true)
                onPause()
                removeAllViews()
                destroyDrawingCache()
            } catch (ex: Exception) {
                ex.printStackTrace()

            }


        }
        super.destroy()
    }
    /**
     * Bound to ON_STOP rather than ON_PAUSE, so the page is paused only once the Activity is no
     * longer visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onPause() {
        super.onPause()


    }

    /**
     * Each call replaces the chrome client with a fresh ProgressChromeClient; a null listener
     * still enables fullscreen video but reports no progress.
     */
    fun setProgressListener(progressListener: ProgressListener?) {

        webChromeClient = ProgressChromeClient(progressListener)


    }






}
