/*
 * Re-invokes an add-money screen with the captured view model, callbacks and event handler when
 * Compose calls it with a composer. Kinds 0 and 1 both call AddMoneyDetailsScreen; any other kind
 * calls AddMoneyInformationScreen.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class AddMoneyScreenLambda implements Function2 {

    public final int kind;
    public final AddMoneyViewModel viewModel;
    public final CommonBase uiCallbacks;
    public final Function1 onEvent;
    /**
     * The changed flags captured from the original screen call. They are reused for every
     * re-invocation; the incoming changedArg is ignored.
     */
    public final int changedFlags;

    public AddMoneyScreenLambda(AddMoneyViewModel viewModel, CommonBase uiCallbacks, Function1 function1, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiCallbacks = uiCallbacks;
        this.onEvent = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (currentKind) {
            case 0: {
                // Bit 0 is set on the captured flags before c_2.X, for example 4 becomes 5. The
                // trailing 0 is passed unchanged to the screen.
                int updatedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                AddMoneyScreensKt.AddMoneyDetailsScreen(this.viewModel, this.uiCallbacks, this.onEvent, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                AddMoneyScreensKt.AddMoneyDetailsScreen(this.viewModel, this.uiCallbacks, this.onEvent, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 shows the information screen instead of the details
            // screen.
            default: {
                int updatedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                AddMoneyScreensKt.AddMoneyInformationScreen(this.viewModel, this.uiCallbacks, this.onEvent, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
