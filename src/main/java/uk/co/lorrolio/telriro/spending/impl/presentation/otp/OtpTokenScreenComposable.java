/*
 * Holds the arguments for OtpSendCodeComposables.sendCodeScreen, including the TokenScreen to
 * show, and renders that screen when Compose calls invoke with a Composer. The two variant
 * branches differ only in local names and pass identical arguments, so both render the same
 * screen.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.spending.api.TokenScreen;

import kotlin.jvm.functions.Function1;

public final class OtpTokenScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final OtpValidateViewModel state;
    public final TokenScreen screen;
    public final CommonBase actions;
    public final Function1 onTransaction;
    /**
     * Stored unchanged; the adjusted value is computed afresh on every invoke.
     */
    public final int changed;

    public OtpTokenScreenComposable(OtpValidateViewModel state, TokenScreen screen, CommonBase actions, Function1 onTransaction, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.screen = screen;
        this.actions = actions;
        this.onTransaction = onTransaction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Composer cast happens inside each branch. The second argument must still be
                // an Integer, or the cast throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets bit 0: a stored 8 is passed to c_2.X as 9. The constant 0 after
                // the composer is fixed for both branches.
                int updatedChanged = androidx.compose.runtime.c_2.X(this.changed | 1);
                OtpValidateViewModel state = this.state;
                CommonBase actions = this.actions;
                Function1 onTransaction = this.onTransaction;
                OtpSendCodeComposables.sendCodeScreen(state, this.screen, actions, onTransaction, composer, updatedChanged, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                CommonBase actions2 = this.actions;
                Function1 onTransaction2 = this.onTransaction;
                OtpSendCodeComposables.sendCodeScreen(this.state, this.screen, actions2, onTransaction2, composer2, updatedChanged2, 0);
                return Unit.INSTANCE;
        }
    }
}
