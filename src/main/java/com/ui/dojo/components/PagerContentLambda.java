/*
 * Replays either WebViewContent or OrdersReturnsPager from one shared set of captured fields. Each
 * of the two constructors fixes caseIndex and spreads its ten arguments over the same fields.
 * invoke casts them back in the order the chosen callee takes, then passes the Composer and a
 * forced change mask.
 */
package com.ui.dojo.components;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import bridge.AppWebChromeClient;
import bridge.AppWebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

/**
 * caseIndex 0 runs WebViewContent, and any other value runs OrdersReturnsPager. The fields are
 * shared between the two: label holds a modifier in case 0 and a Function0 otherwise. onFilter
 * is typed kotlin.Function because it holds a Function1 in one case and a Function3 in the
 * other.
 */
public final class PagerContentLambda implements Function2 {
    /**
     * Holds FrameLayout.LayoutParams in case 0 and a List in the pager case.
     */
    public final Object items;
    /**
     * Both callees take a Function1 here and take enabled as a plain boolean, so neither field
     * needs a cast in either case.
     */
    public final Function1 onSelect;
    public final Object label;
    /**
     * title holds the WebViewNavigator in case 0 and a String otherwise. options likewise holds a
     * Function1 or a List.
     */
    public final Object title;
    public final boolean enabled;
    public final Object options;
    public final kotlin.Function onFilter;
    /**
     * onConfirm and subtitle carry the web view client and chrome client in case 0, and a
     * Function0 and a String for the pager.
     */
    public final Object onConfirm;
    public final Object subtitle;
    public final int changedFlags;
    /**
     * Holds a WebViewState in case 0 and a b_2 value otherwise.
     */
    public final Object pagerState;
    public final int caseIndex;

    /**
     * Pager form: it sets caseIndex 1, though invoke sends any non-zero index to
     * OrdersReturnsPager.
     */
    public PagerContentLambda(androidx.compose.foundation.pager.b_2 state, boolean enabled, List items, Function1 onSelect, Function0 label, String title, List options, Function3 onFilter, Function0 onConfirm, String subtitle, int changedFlags) {
        this.caseIndex = 1;
        this.pagerState = state;
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.label = label;
        this.title = title;
        this.options = options;
        this.onFilter = onFilter;
        this.onConfirm = onConfirm;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    /**
     * Web view form: the navigation-controls Function1 goes into onFilter and the layout params
     * into items, matching the casts in case 0.
     */
    public PagerContentLambda(WebViewState state, FrameLayout.LayoutParams adLayoutParams, androidx.compose.ui.Modifier modifier, boolean enabled, WebViewNavigator navigator, Function1 onNavigated, Function1 onOpenNativeUrl, AppWebViewClient webViewClient, AppWebChromeClient webChromeClient, Function1 onNavigationControlsChanged, int changedFlags) {
        this.caseIndex = 0;
        this.pagerState = state;
        this.items = adLayoutParams;
        this.label = modifier;
        this.enabled = enabled;
        this.title = navigator;
        this.onSelect = onNavigated;
        this.options = onOpenNativeUrl;
        this.onConfirm = webViewClient;
        this.subtitle = webChromeClient;
        this.onFilter = onNavigationControlsChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                final Composer $composer = (Composer) p0;
                int $force = changedFlags | 1;
                ((Number) p1).intValue();
                WebViewComposablesKt.WebViewContent((WebViewState) pagerState, (FrameLayout.LayoutParams) items, (androidx.compose.ui.Modifier) label, enabled, (WebViewNavigator) title, onSelect, (Function1) options, (AppWebViewClient) onConfirm, (AppWebChromeClient) subtitle, (Function1) onFilter, $composer, RecomposeScopeImplKt.updateChangedFlags($force));
                return Unit.INSTANCE;
            default:
                final Composer composer3 = (Composer) p0;
                int $force2 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OrdersReturnsScreensKt.OrdersReturnsPager((androidx.compose.foundation.pager.b_2) pagerState, enabled, (List) items, onSelect, (Function0) label, (String) title, (List) options, (Function3) onFilter, (Function0) onConfirm, (String) subtitle, composer3, RecomposeScopeImplKt.updateChangedFlags($force2));
                return Unit.INSTANCE;
        }
    }
}
