/*
 * Replays a button-row composable with the modifier, enabled flag, click and dismiss callbacks and
 * changed flags captured at construction. Kind 0 calls FilterButtons from the filter screen, and
 * any other kind calls ActionButtons from the picker screen, so one class serves both screens. The
 * changed argument passed to invoke is unboxed and discarded; only the stored flags count.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreenKt;

public final class FilterPanelComposable implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changedFlags;

    public FilterPanelComposable(androidx.compose.ui.Modifier modifier,
                                 boolean enabled,
                                 Function0 onClick,
                                 Function0 onDismiss,
                                 int changedFlags,
                                 int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();

                // Bit 0 is ORed in before updateChangedFlags so the re-entered call recomposes
                // rather than skipping when its arguments are unchanged.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                FilterScreenKt.FilterButtons(modifier, enabled, onClick, onDismiss, composer2, i);

                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();

                // Uses the same flag rule as kind 0; only the target composable differs.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                PickerScreenKt.ActionButtons(modifier, enabled, onClick, onDismiss, composer3, i2);

                return Unit.INSTANCE;
        }
    }
}
