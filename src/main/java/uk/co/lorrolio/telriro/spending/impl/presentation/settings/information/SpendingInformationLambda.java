/*
 * Wraps a call to SpendingInformationScreen with a captured view model, screen type and event
 * callback, so Compose can run it later with its Composer. Both kinds pass the same arguments,
 * including the trailing 0, so kind does not change what is drawn.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SpendingInformationLambda implements Function2 {
    public final SpendingInformationViewModel viewModel;
    public final SpendingInformationScreenType screenType;
    public final Function1 onEvent;
    public final int changedFlags;
    public final int kind;

    public SpendingInformationLambda(SpendingInformationViewModel spendingInformationViewModel, SpendingInformationScreenType spendingInformationScreenType, Function1 oneArgAction, int i, int i2) {
        this.kind = i2;
        this.viewModel = spendingInformationViewModel;
        this.screenType = spendingInformationScreenType;
        this.onEvent = oneArgAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument on the next line is cast and discarded; a value of another type
        // throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // For example, changedFlags 6 becomes 7 after the OR with 1 and is then handed to
                // c_2.X; a value that already has bit 0 set is unchanged.
                int updateChangedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                SpendingInformationScreenKt.SpendingInformationScreen(this.viewModel, this.screenType, this.onEvent, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                SpendingInformationScreenType spendingInformationScreenType = this.screenType;
                Function1 oneArgAction = this.onEvent;
                SpendingInformationScreenKt.SpendingInformationScreen(this.viewModel, spendingInformationScreenType, oneArgAction, composer, updateChangedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
