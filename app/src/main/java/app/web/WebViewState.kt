package app.web

/** The page a web view shows. */
data class WebViewState(val url: String)
