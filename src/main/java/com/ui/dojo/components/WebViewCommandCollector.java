/*
 * Collects a Flow and applies each emitted value to one WebView, with kind choosing how values are
 * read. Kind 0 treats values as WebPageState: a UrlPageState loads its URL with its headers, and
 * an EmptyPageState does nothing. Any other kind treats values as WebViewCommand and maps each
 * known command type to a WebView call. emit never suspends and always returns Unit.
 */
package com.ui.dojo.components;

import android.webkit.WebView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WebViewCommandCollector implements FlowCollector {
    public final int kind;
    public final WebView webView;

    public WebViewCommandCollector(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // This cast throws ClassCastException if a kind 0 collector receives anything
                // other than a WebPageState.
                WebPageState state = (WebPageState) value;
                if (state instanceof UrlPageState) {
                    UrlPageState page = (UrlPageState) state;
                    this.webView.loadUrl(page.url, page.additionalHttpHeaders);
                } else if (!(state instanceof EmptyPageState)) {
                    // A WebPageState that is neither a URL page nor an empty page throws
                    // NoWhenBranchMatchedException out of emit.
                    throw new NoWhenBranchMatchedException();
                }
                return kotlin.Unit.INSTANCE;
            default:
                WebViewCommand command = (WebViewCommand) value;
                // The checks run in order, and the first match wins. The singleton commands are
                // matched by type, not by their INSTANCE.
                boolean goBack = command instanceof GoBackCommand;
                WebView webView = this.webView;
                if (goBack) {
                    webView.goBack();
                } else if (command instanceof GoForwardCommand) {
                    webView.goForward();
                } else if (command instanceof GoToUrlCommand) {
                    webView.reload();
                } else if (command instanceof StopLoadingCommand) {
                    webView.stopLoading();
                } else if (command instanceof LoadHtml) {
                    LoadHtml loadHtml = (LoadHtml) command;
                    webView.loadDataWithBaseURL(loadHtml.getBaseUrl(), loadHtml.getHtml(), loadHtml.getMimeType(), loadHtml.getEncoding(), loadHtml.getHistoryUrl());
                } else if (command instanceof LoadUrl) {
                    LoadUrl loadUrl = (LoadUrl) command;
                    webView.loadUrl(loadUrl.getUrl(), loadUrl.getAdditionalHttpHeaders());
                } else {
                    // Any command outside these seven types throws NoWhenBranchMatchedException.
                    if (!(command instanceof PostUrl)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PostUrl postUrl = (PostUrl) command;
                    webView.postUrl(postUrl.getUrl(), postUrl.getPostData());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
