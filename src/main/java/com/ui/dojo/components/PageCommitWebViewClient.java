package com.ui.dojo.components;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;

public final class PageCommitWebViewClient extends WebViewClient {
    public final Function0 onCommit;

    public PageCommitWebViewClient(Function0 noArgAction) {
        this.onCommit = noArgAction;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        // Runs after the base handling, once per reported page commit. The WebView and URL are not
        // passed on.
        this.onCommit.invoke();
    }
}
