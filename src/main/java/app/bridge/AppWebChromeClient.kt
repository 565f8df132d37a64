/*
 * Forwards WebView browser events into a shared WebViewState. Console messages are logged, and
 * error-level ones are also passed to an optional callback. Load progress is stored as a fraction,
 * and the received title and icon are written into state fields. The state property must be
 * assigned before the WebView calls any of these methods.
 */
package app.bridge

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ui.dojo.components.LoadingFinished
import com.ui.dojo.components.LoadingState
import com.ui.dojo.components.WebViewState
import kotlin.Function1 as OneArgAction
import logging2.Logger2 as Logger

class AppWebChromeClient(
    val onConsoleError: OneArgAction<Any?, Any?>?,
) : WebChromeClient() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any progress, title or icon callback arrives.
     */
    lateinit var state: WebViewState

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Logger.debug("CONSOLE MESSAGE: " + consoleMessage?.message())
        // Only ERROR-level messages reach onConsoleError. A null message fails the comparison
        // through the safe call, so it is only logged.
        if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            onConsoleError?.invoke(consoleMessage.message())
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Once the page client has marked the load finished, any late progress reports are
        // ignored, so a report of 100 cannot replace the finished state with LoadingState(1.0).
        if (state.progress.value is LoadingFinished) return
        // Converts a percentage into a fraction, so 45 becomes 0.45f.
        state.progress.value = LoadingState(newProgress / 100f)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.canGoBack.value = title
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.canGoForward.value = icon
    }
}
