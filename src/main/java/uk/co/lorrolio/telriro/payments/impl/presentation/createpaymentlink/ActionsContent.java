/*
 * Captures every argument of a PaymentLinkForm call so that Compose can restart it later. When
 * invoked with a composer, it forwards the stored modifier, state, five callbacks and elevation
 * unchanged, so each restart redraws the form with the values held at construction.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.h0_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ActionsContent implements Function2 {

    public ActionsContent(h0_2 modifier,
                          CreatePaymentLinkState state,
                          Function1 onChange,
                          Function3 onSubmit,
                          Function1 onCancel,
                          Function1 onRetry,
                          Function0 onDismiss,
                          Function1 onDone,
                          float elevation,
                          int $changed) {
        this.modifier = modifier;
        this.state = state;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onDone = onDone;
        this.elevation = elevation;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer var3 = (Composer) var1;
        ((Integer) var2).intValue();
        // OR-ing in 1 sets the lowest changed bit, which makes the restarted call recompose
        // instead of reusing earlier parameter comparisons; updateChangedFlags then adjusts the
        // saved bits for the restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CreatePaymentLinkComposables2.PaymentLinkForm(this.modifier, this.state, this.onChange, this.onSubmit, this.onCancel, this.onRetry, this.onDismiss, this.onDone, this.elevation, var3, changed);
        return Unit.INSTANCE;
    }

    public final h0_2 modifier;
    public final CreatePaymentLinkState state;
    public final Function1 onChange;
    public final Function3 onSubmit;
    public final Function1 onCancel;
    public final Function1 onRetry;
    public final Function0 onDismiss;
    public final Function1 onDone;
    public final float elevation;
    /**
     * The $changed bits from the original call, reused on every restart.
     */
    public final int changedFlags;
}
