package com.ui.dojo.components;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import functions.NoArgAction;

public final class PageCommitWebViewClient extends WebViewClient {
    public final NoArgAction onCommit;

    public PageCommitWebViewClient(NoArgAction noArgAction) {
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
