/*
 * Stateless singleton command that WebViewCommandCollector maps to WebView.stopLoading().
 */
package com.ui.dojo.components;

public final class StopLoadingCommand implements WebViewCommand {
    public static final StopLoadingCommand INSTANCE = new StopLoadingCommand();
}
