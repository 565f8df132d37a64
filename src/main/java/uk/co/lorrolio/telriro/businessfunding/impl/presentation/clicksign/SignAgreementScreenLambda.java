/*
 * Re-invokes a composable with the captured enabled flag and four callbacks, as a two-argument
 * function receiving a Composer and an Integer. Variant 0 calls
 * SignAgreementScreenKt.ActionButtons, while any other value calls
 * TransactionListComposables.showQuickActions with the same argument order, so both targets take
 * enabled, onAction, onConfirm, onCancel and onRetry in that sequence.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

public final class SignAgreementScreenLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onAction;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final int changedFlags;
    // Selects which composable this lambda calls.
    public final int variant;

    public SignAgreementScreenLambda(boolean enabled, Function1 onAction, Function0 onConfirm, Function0 onCancel, Function0 onRetry, int changedFlags, int variant) {
        this.variant = variant;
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
                // changedFlags ORed with 1 (0 becomes 1, 6 becomes 7) is passed through c_2.X
                // before being handed on; the second argument only has to be an Integer, since its
                // value is discarded.
                int n = c_2.X(this.changedFlags | 1);
                SignAgreementScreenKt.ActionButtons(this.enabled, this.onAction, this.onConfirm, this.onCancel, this.onRetry, composer, n);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)composerObject;
        ((Integer)changed).intValue();
        int n = c_2.X(this.changedFlags | 1);
        TransactionListComposables.showQuickActions(this.enabled, this.onAction, this.onConfirm, this.onCancel, this.onRetry, composer, n);
        return Unit.INSTANCE;
    }
}
