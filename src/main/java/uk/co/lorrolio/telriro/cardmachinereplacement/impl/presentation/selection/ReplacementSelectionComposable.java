/*
 * A Function2 that Compose can call to draw one of three contact selection screens again. It
 * reuses the view model, text, base object, callback and flags captured when it was built. The
 * screen index chooses which SelectionScreens function runs, and every branch returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class ReplacementSelectionComposable implements Function2 {
    public final int screen;
    public final ReplacementViewModel viewModel;
    public final String text;
    public final CommonBase commonBase;
    public final Function1 callback;
    /**
     * Change flags captured from the original call. These flags, not the Integer passed to invoke,
     * feed the repeated call.
     */
    public final int changed;

    public ReplacementSelectionComposable(ReplacementViewModel viewModel, String text, CommonBase commonBase, Function1 callback, int changed, int screen) {
        this.screen = screen;
        this.viewModel = viewModel;
        this.text = text;
        this.commonBase = commonBase;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags, and the runtime's updateChangedFlags normalises the
        // result before it is passed on. For example, a stored value of 4 becomes 5 before
        // normalising.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Renders the selection screen chosen at construction.
        switch (this.screen) {
            // Screen 0 draws the drop-off contact screen and screen 1 draws the collection contact
            // screen.
            case 0:
                SelectionScreens.ReplacementDropOffContactSelectionScreen(viewModel, text, commonBase, callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                SelectionScreens.CollectionContactSelectionScreen(viewModel, text, commonBase, callback, composer, updatedChanged);
                return Unit.INSTANCE;
            // Any other screen value, for example 2 or -1, falls through to the delivery contact
            // screen.
            default:
                SelectionScreens.DeliveryContactSelectionScreen(viewModel, text, commonBase, callback, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
