/*
 * Confirms the bottom sheet's selection: it passes sheetState in a new block to I_2.s, collects
 * the location of each selected SelectableLocation, hands that list to onLocationsChanged and then
 * calls callbacks.onClose. The selection is read before the block is handed on, and onClose runs
 * last.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.E2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.q_2;

import kotlinx.coroutines.I_2;

import selectable.SelectableLocation;

import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState;

public final class SheetContentAction implements Function0 {
    public final LocationsBottomSheetState state;
    public final kotlinx.coroutines.internal.c_2 scope;
    public final Function1 onLocationsChanged;
    public final LocationSelectorCallbacks callbacks;
    public final E2 sheetState;

    public SheetContentAction(LocationsBottomSheetState state, kotlinx.coroutines.internal.c_2 coroutineScope, Function1 function1, LocationSelectorCallbacks selectorCallbacks, E2 sheetState) {
        this.state = state;
        scope = coroutineScope;
        onLocationsChanged = function1;
        callbacks = selectorCallbacks;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        ArrayList list = state.getSelectedLocations();
        BottomSheetLocationsScreenKt$BottomSheetContentList$2$1$1$1 block = new BottomSheetLocationsScreenKt$BottomSheetContentList$2$1$1$1(
                sheetState, null);
        I_2.s(scope, null, null, block, 3);
        // Pass on the value of every selected item
        ArrayList list2 = new ArrayList<>(q_2.t(list, 10));
        // Every element must be a SelectableLocation; anything else throws ClassCastException
        // here.
        for (SelectableLocation selected : (ArrayList<SelectableLocation>) list) {
            list2.add(selected.location);
        }
        onLocationsChanged.invoke(list2);
        callbacks.onClose();
        return Unit.INSTANCE;
    }
}
