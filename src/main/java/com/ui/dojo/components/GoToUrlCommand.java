/*
 * Stateless singleton command; WebViewCommandCollector handles it by calling WebView.reload().
 */
package com.ui.dojo.components;

public final class GoToUrlCommand implements WebViewCommand {
    public static final GoToUrlCommand INSTANCE = new GoToUrlCommand();
}
