/*
 * Shows the picker as a modal sheet whose body is built from the current picker state and view
 * model. onClick is passed as the sheet's first argument and colors as its fourth, and the
 * remaining arguments are fixed values. When the changed flags show nothing changed and the
 * composer can skip, nothing is emitted.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.material3.E2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.ui.dojo.components.DojoComponents;

import kotlin.Unit;

public final class PickerButtonComposable implements Function2 {
    public final Function0 onClick;
    public final E2 colors;
    public final PickerState state;
    public final PickerViewModel viewModel;

    public PickerButtonComposable(Function0 onClick,
                                  E2 colors,
                                  PickerState state,
                                  PickerViewModel viewModel) {
        this.onClick = onClick;
        this.colors = colors;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        androidx.compose.runtime.Composer composerImpl;

        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2
                && (composerImpl = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The sheet body is a ComposableLambdaImpl, built with a fixed integer key and the
            // composer from a PickerContentLambda over the same state and view model, so the sheet
            // renders that state.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.b_2.c(182942208, new PickerContentLambda(state, viewModel, 1), composer2);

            DojoComponents.ModalSheet(onClick, null, false, colors, null, 0L, 0L, 0.0F, 0L, null, content, composer2, 0, 6, 1014);
        }

        return Unit.INSTANCE;
    }
}
