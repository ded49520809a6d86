package ox.progress

import android.webkit.WebViewClient

/**
 * The news web view's client: every link keeps loading inside the view (the client's default);
 * progress and readiness reach the page through the chrome client's ProgressListener.
 */
open class LoadingWebViewClient : WebViewClient()
