package com.ui.dojo.components

/**
 * Represents a command to load a URL into a WebView.
 *
 * This class is a data representation of the parameters required for the
 * `loadUrl` method of a `WebView`. It encapsulates the necessary
 * information, such as the URL and any additional HTTP headers, into a
 * single, immutable object that can be passed around to trigger a
 * page load in a WebView.
 *
 * @property url The target URL to be loaded by the WebView.
 * @property additionalHttpHeaders A map of additional custom HTTP headers to be sent with the request.
 */
internal data class LoadUrl(
    val url: String,
    val additionalHttpHeaders: Map<String, String>
) : WebViewNavigator.NavigationEvent
