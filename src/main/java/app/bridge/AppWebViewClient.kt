/*
 * Mirrors WebView navigation into the shared WebViewState and WebViewNavigator. onPageStarted
 * resets progress to zero, clears history and two nullable state fields, and records the URL.
 * onPageFinished marks loading as done, and the chrome client's progress updates then respect
 * that. Both lateinit properties must be set before loading starts. Resource loads and errors also
 * go to optional callbacks.
 */
package app.bridge

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ui.dojo.components.LoadingFinished
import com.ui.dojo.components.LoadingState
import com.ui.dojo.components.WebViewNavigator
import com.ui.dojo.components.WebViewState
import kotlin.Function2 as ComposeFunction2
import kotlin.Function1 as OneArgAction
import logging2.Logger2 as Logger

class AppWebViewClient(
    val onError: OneArgAction<Any?, Any?>?,
    val onLoadResource: ComposeFunction2<Any?, Any?, Any?>?,
) : WebViewClient() {

    lateinit var state: WebViewState

    lateinit var navigator: WebViewNavigator

    /**
     * Returns the lateinit state and throws if it has not been assigned yet.
     */
    fun requireState(): WebViewState = state

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Reads back and forward availability from the WebView after each history update, so the
        // navigator follows the WebView's own stack.
        navigator.canGoBack = view.canGoBack()
        navigator.canGoForward = view.canGoForward()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        // The callback runs before the default handling and receives the same possibly null view
        // and url.
        onLoadResource?.invoke(view, url)
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // From here on the chrome client ignores progress reports until the next onPageStarted
        // sets LoadingState(0).
        state.progress.value = LoadingFinished
    }

    override fun onPageStarted(view: WebView, url: String?, icon: Bitmap?) {
        super.onPageStarted(view, url, icon)
        state.progress.value = LoadingState(0.0f)
        // These are reset on every page start, so no values from the previous page carry into the
        // new one.
        state.history.clear()
        state.canGoBack.value = null
        state.canGoForward.value = null
        state.url.value = url
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        Logger.error("Error inside webview: ${error?.description}")
        // A null error or description becomes an empty string, so onError receives a non-null
        // String.
        onError?.invoke(error?.description?.toString().orEmpty())
    }
}
