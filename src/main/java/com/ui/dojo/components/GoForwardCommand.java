/*
 * Stateless singleton command that WebViewCommandCollector turns into WebView.goForward().
 */
package com.ui.dojo.components;

public final class GoForwardCommand implements WebViewCommand {
    public static final GoForwardCommand INSTANCE = new GoForwardCommand();
}
