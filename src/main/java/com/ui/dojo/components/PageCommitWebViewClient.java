/*
 * WebViewClient that reports two WebView events to Kotlin callbacks: a fixed one run when a page
 * becomes visible after commit, and an optional, reassignable one told about main-frame errors.
 */
package com.ui.dojo.components;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageCommitWebViewClient extends WebViewClient {
    public final Function0 onCommit;

    /** Told the description of an error that fails the page itself (set by UrlWebView). */
    public Function1<? super String, Unit> onError;

    public PageCommitWebViewClient(Function0 noArgAction) {
        this.onCommit = noArgAction;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        // Runs after the superclass handler, once for each commit WebView reports; onCommit is
        // final and invoked with no null check.
        this.onCommit.invoke();
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // Errors for subresources are ignored, and while onError is null, main-frame errors are
        // ignored too; String.valueOf turns the CharSequence description into a String.
        if (this.onError != null && request.isForMainFrame()) {
            this.onError.invoke(String.valueOf(error.getDescription()));
        }
    }
}
