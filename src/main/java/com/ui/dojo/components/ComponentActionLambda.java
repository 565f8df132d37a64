/*
 * Packs several no-argument callbacks into one Function0 and picks the behaviour by caseIndex,
 * casting target to the type that case needs. Cases 0 to 4 read a web view state, invoke an
 * AppBarIcon or SelectorContent onClick, flip a Boolean state, or build a colour list for a
 * multi-selector. Any other index calls goBack on a WebView. If caseIndex and target do not match,
 * the mismatch shows up only as a ClassCastException on invoke.
 */
package com.ui.dojo.components;

import android.webkit.WebView;

import com.google.android.gms.internal.mlkit_vision_common.G2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

public final class ComponentActionLambda implements Function0 {
    public final Object target;
    public final int caseIndex;

    public ComponentActionLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                return WebViewKt$WebView$12$2$1.stateValue((WebViewState) target);
            case 1:
                ((AppBarIcon) this.target).onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.target;
                // Assumes the state holds a non-null Boolean, because unboxing null throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                MultiSelectorStateImpl selectorState = (MultiSelectorStateImpl) this.target;
                int optionCount = selectorState.optionCount;
                ArrayList colorsNext = new ArrayList(optionCount);
                // Builds one colour per option, in index order. The distance between the animated
                // position and i feeds alpha: for example, at position 1.5, option 0 gets 1.5 and
                // option 2 gets 0.5.
                for (int i = 0; i < optionCount; i++) {
                    // Blend weight is 1 for the selected position and falls off with distance from the animated position
                    float alpha = 1.0f - G2.c(Math.abs(((Number) selectorState.selectionAnimation.e()).floatValue() - i), 1.0f);
                    long xyz = selectorState.unselectedColor;
                    colorsNext.add(new androidx.compose.ui.graphics.y_2(androidx.compose.ui.graphics.G_2.z(xyz, selectorState.selectedColor, alpha)));
                }
                return colorsNext;
            case 4:
                ((SelectorContent) this.target).onClick.invoke();
                return Unit.INSTANCE;
            default:
                WebView webView = (WebView) this.target;
                // A null target is skipped, and the default case then just returns Unit.
                if (webView != null) {
                    webView.goBack();
                }
                return Unit.INSTANCE;
        }
    }
}
