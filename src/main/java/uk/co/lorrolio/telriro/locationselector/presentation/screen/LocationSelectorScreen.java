/*
 * Composable body for the location selector: on each run it either skips or renders
 * LocationsSheetContainer with the captured title, sheet state, view-model and options. It also
 * builds a no-argument action from the view-model, the location list and the filter. That action
 * is cached in the composer's remembered slot and rebuilt only when one of those three inputs
 * changes. All constructor values are stored in final fields and only read in invoke.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

import app.dispatch2.DispatchingAction;

import app.location3.LocationFilter2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType;

import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState;

import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel;

/**
 * Instances are created with every value already resolved, so invoke reads only final fields and
 * keeps no state between calls.
 */
public final class LocationSelectorScreen implements Function2 {
    public final String title;
    public final SheetState sheetState;
    public final LocationsBottomSheetState state;
    public final LocationsBottomSheetViewModel viewModel;
    public final Function1 onLocationSelected;
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.h sheetProperties;
    public final SelectionType selectionType;
    public final String searchQuery;
    public final List locations;
    public final LocationFilter2 locationFilter;
    public LocationSelectorScreen(String title, SheetState sheetState, LocationsBottomSheetState state, LocationsBottomSheetViewModel viewModel, Function1 onLocationSelected, kotlin.reflect.jvm.internal.impl.load.kotlin.h sheetProperties, SelectionType selectionType, String searchQuery, List locations, LocationFilter2 locationFilter) {
        this.title = title;
        this.sheetState = sheetState;
        this.state = state;
        this.viewModel = viewModel;
        this.onLocationSelected = onLocationSelected;
        this.sheetProperties = sheetProperties;
        this.selectionType = selectionType;
        this.searchQuery = searchQuery;
        this.locations = locations;
        this.locationFilter = locationFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, flags 2 skip while flags 3 give 3 & 3 = 3 and the body runs.
        if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.Composer n_2Var = composer;
            // The replace group with this fixed key brackets the remember logic so its slot stays
            // paired with this call site across recompositions.
            n_2Var.startReplaceGroup(-1676340896);
            LocationsBottomSheetViewModel locationsBottomSheetViewModel = this.viewModel;
            boolean iChanged = n_2Var.changedInstance(locationsBottomSheetViewModel);
            List list = this.locations;
            // Bitwise | rather than || makes every changedInstance call run, so the composer
            // records all three inputs on each pass.
            boolean z = iChanged | n_2Var.changedInstance(list);
            LocationFilter2 locationFilter2 = this.locationFilter;
            boolean z2 = z | n_2Var.changedInstance(locationFilter2);
            Object objJ = n_2Var.rememberedValue();
            // A new DispatchingAction is built when any input instance changed or the slot is
            // still empty on first composition; otherwise the stored action is reused, which keeps
            // its identity stable for the container.
            if (z2 || objJ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objJ = new DispatchingAction(locationsBottomSheetViewModel, 21, list, locationFilter2);
                n_2Var.updateRememberedValue(objJ);
            }
            Function0 noArgAction = (Function0) objJ;
            n_2Var.endReplaceGroup();
            // The cached action becomes the ninth argument; the two trailing zeros pass empty
            // changed and default flags.
            BottomSheetLocationsScreenKt.LocationsSheetContainer(this.title, this.sheetState, this.state, this.viewModel, this.onLocationSelected, this.sheetProperties, this.selectionType, this.searchQuery, noArgAction, n_2Var, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
