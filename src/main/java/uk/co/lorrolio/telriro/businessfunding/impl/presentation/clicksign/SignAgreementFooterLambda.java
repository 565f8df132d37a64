/*
 * Re-invokes SignAgreementScreenKt.SignAgreementContent with the captured state, enabled flag and
 * four callbacks, as a two-argument function receiving a Composer and an Integer. Both switch
 * branches make the identical call, so the variant value does not change the result.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;

public final class SignAgreementFooterLambda implements Function2 {
    public final SignAgreementState state;
    public final boolean enabled;
    public final Function1 onAction;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final int changedFlags;
    // Selects the switch branch; both branches call the same composable.
    public final int variant;

    /**
     * Every field is assigned once here and never reassigned, so each invocation repeats the same
     * call with the same inputs.
     */
    public SignAgreementFooterLambda(SignAgreementState state, boolean enabled, Function1 onAction, Function0 onConfirm, Function0 onCancel, Function0 onRetry, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Integer)changed).intValue();
                // The Integer argument is cast but its value is unused; changedFlags with bit 0
                // forced on, for example 2 becoming 3, goes through c_2.X and is passed as the
                // final argument.
                int n = c_2.X(this.changedFlags | 1);
                SignAgreementScreenKt.SignAgreementContent(this.state, this.enabled, this.onAction, this.onConfirm, this.onCancel, this.onRetry, composer, n);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)composerObject;
        ((Integer)changed).intValue();
        int n = c_2.X(this.changedFlags | 1);
        SignAgreementScreenKt.SignAgreementContent(this.state, this.enabled, this.onAction, this.onConfirm, this.onCancel, this.onRetry, composer, n);
        return Unit.INSTANCE;
    }
}
