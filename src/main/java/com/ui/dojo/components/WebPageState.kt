package com.ui.dojo.components

/**
 * What a WebView is asked to show (WebViewState.state, applied by WebViewCommandCollector kind 0):
 * a URL with its extra request headers, or nothing.
 */
sealed class WebPageState

class UrlPageState(
    @JvmField val url: String,
    @JvmField val additionalHttpHeaders: Map<String, String> = emptyMap(),
) : WebPageState()

object EmptyPageState : WebPageState()

/** The loading progress before the first page starts (WebViewState.progress starts here). */
object InitialState : UiState()

/** The loading progress once a page has finished; later progress events are then ignored. */
object LoadingFinished : UiState()
