/*
 * Zero-argument click callback that wraps the shared navState in a StateUpdateAction and hands it,
 * with the sheet state and coroutine scope, to PickerScreenKt.hideWithDismissAction.
 */
package uk.co.lorrolio.telriro.filter.ui.filtersrow;

import androidx.compose.material3.E2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.StateUpdateAction;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreenKt;

// Hides the sheet; each kind passes its own action code to StateUpdateAction.
public final class FiltersRowClickAction implements W6.a {
    public final E2 sheetState;
    public final kotlinx.coroutines.internal.c_2 scope;
    public final MutableState navState;
    /**
     * Selects the action code: kind 0 maps to 7, and every other value, negative ones included,
     * maps to 8.
     */
    public final int kind;

    /**
     * kind comes last in the parameter list, after navState.
     */
    public FiltersRowClickAction(E2 sheetState, kotlinx.coroutines.internal.c_2 scope, MutableState navState,int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.scope = scope;
        this.navState = navState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A new StateUpdateAction is built on each call, so nothing is kept between
                // clicks.
                StateUpdateAction action = new StateUpdateAction(navState, 7);
                PickerScreenKt.hideWithDismissAction(sheetState, scope, action);
                return Unit.INSTANCE;
            }

            default: {
                StateUpdateAction action = new StateUpdateAction(navState, 8);
                PickerScreenKt.hideWithDismissAction(sheetState, scope, action);
                return Unit.INSTANCE;
            }
        }
    }
}
