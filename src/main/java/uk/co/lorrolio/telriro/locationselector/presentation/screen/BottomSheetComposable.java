/*
 * Holds every argument of one LocationsBottomSheet call so that call can be repeated later with
 * only a composer. invoke re-issues the call with the stored values unchanged and recomputes the
 * two changed masks.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.E2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.load.kotlin.h;

import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType;
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState;

public final class BottomSheetComposable implements Function2 {
    public final BoxWithConstraintsScope padding;
    public final String text;
    public final E2 sheetState;
    public final LocationsBottomSheetState state;
    public final float height;
    public final LocationSelectorCallbacks callbacks;
    public final h itemMapper;
    public final Function1 onLocationsChanged;
    public final SelectionType selectionType;
    public final String subText;
    public final Function0 onAction;
    /**
     * The composable's first changed mask as passed in; invoke sets its low bit before
     * recomputing.
     */
    public final int changed;
    /**
     * Second changed mask, recomputed by invoke without setting the low bit.
     */
    public final int changed2;

    public BottomSheetComposable(BoxWithConstraintsScope paddingValues, String text,
                          E2 sheetState, LocationsBottomSheetState locationsBottomSheetState,
                          float height, LocationSelectorCallbacks callbacks, h itemMapper,
                          Function1 onLocationsChanged, SelectionType selectionType, String subText,
                          Function0 onAction, int i2, int i3) {
        this.padding = paddingValues;
        this.text = text;
        this.sheetState = sheetState;
        this.state = locationsBottomSheetState;
        this.height = height;
        this.callbacks = callbacks;
        this.itemMapper = itemMapper;
        this.onLocationsChanged = onLocationsChanged;
        this.selectionType = selectionType;
        this.subText = subText;
        this.onAction = onAction;
        this.changed = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0 before updateChangedFlags; for example a stored mask of 4 becomes 5,
        // while an odd mask such as 7 is unchanged.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.changed2;
        // The arguments go back in constructor order, so each stored value reaches the parameter
        // it came from.
        BottomSheetLocationsScreenKt.LocationsBottomSheet(this.padding, this.text, this.sheetState,
                this.state, this.height, this.callbacks, this.itemMapper,
                this.onLocationsChanged, this.selectionType, this.subText,
                this.onAction, composer, updateChangedFlags,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
