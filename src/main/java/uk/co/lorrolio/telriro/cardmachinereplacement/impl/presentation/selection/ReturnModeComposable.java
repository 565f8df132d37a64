/*
 * A Function2 that Compose can call to draw one of two carrier selection screens again. It uses
 * the view model, text, return mode, base object, callback and flags captured at construction. The
 * screen index chooses the SelectionScreens function, and each branch returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel;
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class ReturnModeComposable implements Function2 {
    public final int screen;
    public final ReplacementViewModel viewModel;
    public final String text;
    public final ReturnMode returnMode;
    public final CommonBase commonBase;
    public final Function1 callback;
    /**
     * Flags from the original call. They are reused on every invoke in place of the Integer
     * argument, which is only cast and otherwise ignored.
     */
    public final int changed;

    public ReturnModeComposable(ReplacementViewModel viewModel, String text, ReturnMode returnMode, CommonBase commonBase, Function1 callback, int changed, int screen) {
        this.screen = screen;
        this.viewModel = viewModel;
        this.text = text;
        this.returnMode = returnMode;
        this.commonBase = commonBase;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set and then pass through the runtime's updateChangedFlags.
        // For example, 0 becomes 1 before that step.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Renders the carrier selection screen chosen at construction.
        switch (this.screen) {
            // Only screen 0 selects the collection carrier screen.
            case 0:
                SelectionScreens.ReplacementCollectionCarrierSelectionScreen(viewModel, text, returnMode, commonBase, callback, composer, updatedChanged);
                return Unit.INSTANCE;
            // Every other screen value, such as 1 or 7, renders the drop-off carrier screen with
            // the same captured arguments.
            default:
                SelectionScreens.ReplacementDropOffCarrierSelectionScreen(viewModel, text, returnMode, commonBase, callback, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
