package ox.progress

import android.webkit.WebViewClient

/** Keeps the pages a NewsWebView opens inside the view. */
class LoadingWebViewClient : WebViewClient()
