/*
 * Wraps the sheetState in a new BottomSheetLocationsScreen block and hands it, with the stored
 * scope, to I_2.s each time it is invoked. A fresh block is built per call, and invoke returns
 * Unit once I_2.s returns.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.E2;

import kotlin.Unit;

import kotlinx.coroutines.I_2;

public final class HideSheetAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final E2 sheetState;

    public HideSheetAction(kotlinx.coroutines.internal.c_2 coroutineScope, E2 sheetState) {
        scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        BottomSheetLocationsScreenKt$BottomSheetLocationsScreen$1$1$1 block = new BottomSheetLocationsScreenKt$BottomSheetLocationsScreen$1$1$1(
                sheetState, null);
        I_2.s(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
