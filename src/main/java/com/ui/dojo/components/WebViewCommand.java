/*
 * Marker interface for commands that WebViewCommandCollector applies to a WebView.
 */
package com.ui.dojo.components;

public interface WebViewCommand {
}
