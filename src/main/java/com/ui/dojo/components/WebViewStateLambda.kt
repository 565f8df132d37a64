package com.ui.dojo.components

import android.webkit.WebView
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

// Pushes every change of the page state into the web view.
internal fun stateEffect(
    state: WebViewState,
    wv: WebView,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { state.pageState.value }.collect(WebPageStateCollector(wv, 0))
}
