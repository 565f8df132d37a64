/*
 * Checks that DojoComponents.UrlWebView passes a failed main-frame load to its error callback,
 * with the error's description. The composable is drawn and its WebView is found by walking the
 * view tree under the composition's root view. The WebView client's onReceivedError is then called
 * directly with a hand-built request and error, instead of loading a page.
 */
package com.ui.dojo.components

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DojoComponentsTest {
    @get:Rule
    val compose = createComposeRule()

    // A page that fails to load is told to the web view's onError, with the error's description.
    @Test
    fun theUrlWebViewReportsAFailedPage() {
        val errors = mutableListOf<String>()
        lateinit var root: View
        compose.setContent {
            // Captures the Android view that hosts the composition, so the WebView can be searched
            // for beneath it.
            root = LocalView.current
            DojoComponents.UrlWebView("https://example.invalid/", {}) { errors += it }
        }
        compose.waitForIdle()
        // Flattens the view tree depth first, with each view listed before its children.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // single() fails the test if the composable produced no WebView or more than one.
        val webView = views(root).filterIsInstance<WebView>().single()
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://example.invalid/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        // runOnIdle makes the call on the main thread once composition has settled.
        compose.runOnIdle { webView.webViewClient.onReceivedError(webView, request, error) }
        // Exactly one error is expected, carrying the description and not the error code.
        assertEquals(listOf("net::ERR_NAME_NOT_RESOLVED"), errors)
    }
}
