/*
 * One callable serves three roles chosen by mode, with callback cast to whatever each role needs.
 * Mode 0 stores a Dp into a MutableState. Mode 1 builds a full-size WebView with JavaScript on and
 * a PageCommitWebViewClient wrapping callback. Any other mode passes the WebView to callback.
 */
package com.ui.dojo.components

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class WebViewFactory(
    val callback: Any,
    val mode: Int
) : (Any?) -> Any {
    /**
     * A ClassCastException is thrown if input or callback does not match the mode. Modes 0 and
     * other return Unit; mode 1 returns the WebView.
     */
    override fun invoke(input: Any?): Any {
        return when (mode) {
            // Stores the received Dp into the wrapped state
            0 -> {
                val dp = input as Dp
                @Suppress("UNCHECKED_CAST") val state = callback as MutableState<Dp>
                state.value = dp
                Unit
            }
            // Creates the WebView for the given context
            1 -> {
                val context = input as Context
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = PageCommitWebViewClient(callback as () -> Unit)
                    settings.javaScriptEnabled = true
                }
            }
            // Forwards the WebView to the wrapped update callback
            else -> {
                val view = input as WebView
                @Suppress("UNCHECKED_CAST") val onUpdate = callback as (WebView) -> Unit
                onUpdate(view)
                Unit
            }
        }
    }

}
