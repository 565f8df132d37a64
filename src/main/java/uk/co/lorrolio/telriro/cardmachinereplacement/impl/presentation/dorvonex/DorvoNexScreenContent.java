/*
 * Runs one of five screen composables again with a captured ReplacementViewModel, CommonBase and
 * action callback when invoked with a Composer and an Integer. Kinds 0 and 1 both reach
 * DorvoNexSelectionScreen, and kinds 2 and 3 reach ReplacementConfirmationScreen. Kind 4 reaches
 * ReplacementReturnDetailScreen, kind 5 reaches SelectionScreens.SelectionScreen, and any other
 * value reaches SelectionDetailScreen. Every target takes the same four values in the same order,
 * so one class serves them all.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ReplacementConfirmationScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.returnDetail.ReplacementReturnDetailScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.SelectionScreens;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class DorvoNexScreenContent implements Function2 {
    public final int kind;
    public final ReplacementViewModel viewModel;
    public final CommonBase dependencies;
    /**
     * Handed unchanged to whichever screen the kind selects.
     */
    public final Function1 onAction;
    /**
     * The mask captured at construction. Each branch sets its bit 0 before updateChangedFlags; for
     * example, 0 becomes 1 first.
     */
    public final int changed;

    /**
     * The kind comes last. Values outside 0 to 5, negatives included, fall through to
     * SelectionDetailScreen.
     */
    public DorvoNexScreenContent(ReplacementViewModel viewModel, CommonBase dependencies, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dependencies = dependencies;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The Integer argument is only null-checked, throwing NullPointerException if it is null;
        // its value never reaches the screens.
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The kind selects which screen composable this shared lambda class invokes
        switch (kind) {
            case 0:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    DorvoNexSelectionScreenKt.DorvoNexSelectionScreen(viewModel, dependencies, onAction, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    DorvoNexSelectionScreenKt.DorvoNexSelectionScreen(viewModel, dependencies, onAction, composer, i);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ReplacementConfirmationScreenKt.ReplacementConfirmationScreen(viewModel, dependencies, onAction, composer, i);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ReplacementConfirmationScreenKt.ReplacementConfirmationScreen(viewModel, dependencies, onAction, composer, i);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ReplacementReturnDetailScreenKt.ReplacementReturnDetailScreen(viewModel, dependencies, onAction, composer, i);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SelectionScreens.SelectionScreen(viewModel, dependencies, onAction, composer, i);
                    return Unit.INSTANCE;
                }
            // Catches every kind not listed above, including negative values.
            default:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SelectionScreens.SelectionDetailScreen(viewModel, dependencies, onAction, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
