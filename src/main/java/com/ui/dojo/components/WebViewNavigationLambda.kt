package com.ui.dojo.components

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

// Lets the navigator drive the web view; this never completes normally.
internal fun navigatorEffect(
    navigator: WebViewNavigator,
    wv: WebView,
): suspend CoroutineScope.() -> Unit = {
    navigator.handleNavigationEvents(wv)
}
