/*
 * Restarts CreatePaymentLinkScreen with its stored network state, action callback and view model,
 * passing forced changed flags so the screen recomposes.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class PaymentLinkContent implements Function2 {

    /**
     * Picks the branch in invoke, but 0 and every other value make the same call, so kind does not
     * change what is drawn.
     */
    public final int kind;

    public PaymentLinkContent(NetworkStateLiveData uiState,
                              Function0 onAction,
                              CreatePaymentLinkViewModel screenState,
                              int $changed,
                              int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onAction = onAction;
        this.screenState = screenState;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int kind = this.kind;
        Composer composer = (Composer) var1;
        ((Integer) var2).getClass();

        switch (kind) {
            case 0: {
                // Setting the lowest bit forces recomposition on restart, and updateChangedFlags
                // adjusts the saved bits before the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CreatePaymentLinkComposables2.CreatePaymentLinkScreen(this.uiState, this.onAction, this.screenState, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CreatePaymentLinkComposables2.CreatePaymentLinkScreen(this.uiState, this.onAction, this.screenState, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public final NetworkStateLiveData uiState;
    public final Function0 onAction;
    public final CreatePaymentLinkViewModel screenState;
    public final int changedFlags;
}
