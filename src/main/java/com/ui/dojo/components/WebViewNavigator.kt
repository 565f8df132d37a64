package com.ui.dojo.components

import android.webkit.WebView
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * WebView navigator for an associated [WebView], which it drives through [NavigationEvent]s
 * such as [LoadUrl].
 */
@Stable
class WebViewNavigator(private val coroutineScope: CoroutineScope) {

    /** A navigation command applied to the associated [WebView]. */
    interface NavigationEvent : WebViewCommand

    // Replays the latest event to a WebView that starts collecting later
    private val navigationEvents: MutableSharedFlow<NavigationEvent> = MutableSharedFlow(replay = 1)

    /**
     * These are Compose state so readers such as BackHandler recompose on change. Only this module
     * can set them.
     */
    var canGoBack by mutableStateOf(false)
        internal set

    var canGoForward by mutableStateOf(false)
        internal set

    /**
     * Applies incoming navigation events to [view] on the main thread until cancelled.
     */
    suspend fun handleNavigationEvents(view: WebView): Nothing = withContext(Dispatchers.Main) {
        // The shared flow never completes, so this returns Nothing and stops only when cancelled.
        // Loads run on the main thread, and unknown event types are ignored.
        navigationEvents.collect { navigationEvent ->
            when (navigationEvent) {
                is LoadUrl -> view.loadUrl(navigationEvent.url, navigationEvent.additionalHttpHeaders)
                is LoadHtml -> view.loadDataWithBaseURL(
                    navigationEvent.baseUrl,
                    navigationEvent.html,
                    navigationEvent.mimeType,
                    navigationEvent.encoding,
                    navigationEvent.historyUrl
                )
                is PostUrl -> view.postUrl(navigationEvent.url, navigationEvent.postData)
                else -> Unit
            }
        }
    }
}
