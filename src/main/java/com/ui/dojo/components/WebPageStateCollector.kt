package com.ui.dojo.components

/** The collector that applies each page state to its WebView: WebViewCommandCollector's kind 0. */
typealias WebPageStateCollector = WebViewCommandCollector
