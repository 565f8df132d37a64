/*
 * Composable body that only draws SheetDragHandle, and skips that call when the changed mask and
 * the composer allow it. It keeps no state, so the single INSTANCE is shared.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderLambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // The body is skipped only when changedArg & 3 equals 2 (for example 2 or 6) and the
        // composer is skipping. Otherwise SheetDragHandle is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int changedFlags = 196608;
            int defaultsFlags = 31;
            // SheetDragHandle always receives a changed mask of 0 from this call.
            SheetDragHandleKt.SheetDragHandle(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
