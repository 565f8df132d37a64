/*
 * Hosts a WebView inside Compose. WebViewWithOverlay wraps WebViewContent in a BoxWithConstraints
 * and gives the view match-parent layout params. WebViewContent creates the view through
 * AndroidView and stores it in state.webView. Once the view is present, it sends back presses to
 * the view and applies navigator events to it. It also points both clients at the current state,
 * and the view client at the current navigator.
 */
package com.ui.dojo.components

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.bridge.AppWebChromeClient as ComposeWebChromeClient
import app.bridge.AppWebViewClient as ComposeWebViewClient

/**
 * A Saver that keeps nothing: save always returns false and restore always gives a new holder set
 * to null.
 */
private val initSaver = Saver<MutableState<WebViewState?>, Boolean>(
    save = { false },  // Don't save anything
    restore = { mutableStateOf(null) }
)

/**
 * The default navigator is remembered against the composition's coroutine scope, so the same
 * instance is kept across recompositions.
 */
@Composable
fun WebViewWithOverlay(
    state: WebViewState,
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: WebViewNavigator = rememberCoroutineScope().let { scope ->
        remember(scope) { WebViewNavigator(scope) }
    },
    onLoaded: (WebView) -> Unit,
    onItemClick: (WebView) -> Unit = {},
    webViewClient: ComposeWebViewClient,
    webChromeClient: ComposeWebChromeClient,
    onRetry: ((Context) -> WebView)? = null
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        WebViewContent(
            state = state,
            params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ),
            modifier = Modifier,
            enabled = captureBackPresses,
            navigator = navigator,
            onLoaded = onLoaded,
            onItemClick = onItemClick,
            webViewClient = webViewClient,
            webChromeClient = webChromeClient,
            onRetry = onRetry
        )
    }
}

@Composable
fun WebViewContent(
    state: WebViewState,
    params: FrameLayout.LayoutParams,
    modifier: Modifier,
    enabled: Boolean,
    navigator: WebViewNavigator,
    onLoaded: (WebView) -> Unit,
    onItemClick: (WebView) -> Unit,
    webViewClient: ComposeWebViewClient,
    webChromeClient: ComposeWebChromeClient,
    onRetry: ((Context) -> WebView)?,
) {
    // This stays null until the AndroidView factory below has stored a view, so the effects are
    // only started in a later composition.
    val webView = state.webView.value as WebView?

    BackHandler(enabled = enabled && navigator.canGoBack) { webView?.goBack() }

    // Handle WebView and navigator setup
    webView?.let { view ->
        LaunchedEffect(view, navigator) {
            // Collection runs until the effect is cancelled, which happens when the view or the
            // navigator changes or when this content leaves composition. Because the flow replays
            // one event, the latest event sent before collection starts is still applied.
            navigator.handleNavigationEvents(view)
        }
        LaunchedEffect(view, state) {
        }
    }

    // Point the clients at the current state and navigator
    webViewClient.state = state
    // These are assigned on every recomposition, so the clients always refer to the state and
    // navigator passed in most recently.
    webViewClient.navigator = navigator
    webChromeClient.state = state

    // onRelease passes the released view to onItemClick.
    AndroidView(
        factory = { context ->
            (onRetry?.invoke(context) ?: WebView(context)).apply {
                // onRetry, when given, supplies the view in place of a new WebView. onLoaded sees
                // the view before its layout params and clients are set.
                onLoaded(this)
                this.layoutParams = params
                this.webChromeClient = webChromeClient
                this.webViewClient = webViewClient
            }.also { state.webView.value = it }
        },
        modifier = modifier,
        onRelease = { onItemClick(it) }
    )
}
