/*
 * Stateless singleton command; WebViewCommandCollector answers it with WebView.goBack().
 */
package com.ui.dojo.components;

public final class GoBackCommand implements WebViewCommand {
    public static final GoBackCommand INSTANCE = new GoBackCommand();
}
