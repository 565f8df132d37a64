/*
 * Groups observable WebView state in Compose snapshot holders, so composables that read them
 * recompose when they change. The constructor seeds state with the requested WebPageState and
 * progress with InitialState.INSTANCE. url, canGoBack, canGoForward and title start at null, and
 * history starts empty. savedState is a plain mutable Bundle field rather than snapshot state, so
 * writing it triggers no recomposition.
 */
package com.ui.dojo.components;

import android.os.Bundle;

public final class WebViewState {
    public final androidx.compose.runtime.MutableState canGoBack;
    public final androidx.compose.runtime.MutableState canGoForward;
    public final androidx.compose.runtime.snapshots.SnapshotStateList history;
    public final androidx.compose.runtime.MutableState progress;
    public Bundle savedState;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState url;

    /** The WebView showing the page, once the factory has built it (held in title). */
    public androidx.compose.runtime.MutableState getWebView() {
        return title;
    }

    /** What the WebView is asked to show (held in state). */
    public androidx.compose.runtime.MutableState getPageState() {
        return state;
    }

    public WebViewState(WebPageState pageState) {
        // Each holder uses structural equality, so writing a value equal to the current one does
        // not notify readers.
        this.url = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(pageState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.progress = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(InitialState.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.canGoBack = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.canGoForward = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // history is a SnapshotStateList, so adding or removing entries is observed like the other
        // holders.
        this.history = new androidx.compose.runtime.snapshots.SnapshotStateList();
        this.title = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
