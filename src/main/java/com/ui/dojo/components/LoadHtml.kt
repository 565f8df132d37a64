package com.ui.dojo.components

/**
 * Represents a command to load HTML content into a WebView.
 *
 * This class is a data representation of the parameters required for
 * the `loadDataWithBaseURL` method of a `WebView`. It encapsulates all the
 * necessary information to tell the WebView how to display raw HTML data,
 * including the content, base URL for resolving relative paths, MIME type,
 * character encoding, and a key for the history stack.
 *
 * @property html The actual HTML code to be loaded into the WebView.
 * @property baseUrl The URL to use as the page's base, used for resolving
 * relative resources like stylesheets or images. This can be null.
 * @property mimeType The MIME type of the content (e.g., "text/html").
 * This can be null.
 * @property encoding The character encoding of the content. This can be null.
 * @property historyUrl A URL that will be added to the back/forward history
 * stack. This can be null.
 */
internal data class LoadHtml(
    val html: String,
    val baseUrl: String?,
    val mimeType: String?,
    val encoding: String?,
    val historyUrl: String?
) : WebViewNavigator.NavigationEvent
