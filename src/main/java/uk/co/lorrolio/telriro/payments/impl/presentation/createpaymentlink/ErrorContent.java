/*
 * Restarts one of two form-field composables with stored arguments: kind 0 calls
 * OrderReferenceField, and any other kind calls CollectAddressOptions. Both calls receive the same
 * state, change and submit callbacks, and forced changed flags.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ErrorContent implements Function2 {

    public ErrorContent(CreatePaymentLinkState state,
                        Function1 onChange,
                        Function3 onSubmit,
                        int $changed,
                        int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int kind = this.kind;
        Composer var3 = (Composer) var1;
        ((Integer) var2).intValue();

        // Only 0 is matched explicitly, so kind 1 and kind 7, for example, both render the address
        // options.
        switch (kind) {
            case 0: {
                // Setting the lowest bit forces the restarted composable to recompose, and
                // updateChangedFlags adapts the saved bits for the restart.
                int var4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CreatePaymentLinkComposables2.OrderReferenceField(this.state, this.onChange, this.onSubmit, var3, var4);
                return Unit.INSTANCE;
            }
            default: {
                int var4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CreatePaymentLinkComposables2.CollectAddressOptions(this.state, this.onChange, this.onSubmit, var3, var4);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final CreatePaymentLinkState state;
    public final Function1 onChange;
    public final Function3 onSubmit;
    public final int changedFlags;
}
