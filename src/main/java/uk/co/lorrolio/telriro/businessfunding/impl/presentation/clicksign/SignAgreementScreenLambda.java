package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign;

import functions.ComposeFunction2;
import functions.NoArgAction;
import functions.OneArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

/**
 * Compose callback that replays a button row with the captured arguments. Variant 0 calls
 * ActionButtons, and every other value calls TransactionListComposables.showQuickActions.
 */
public final class SignAgreementScreenLambda implements ComposeFunction2 {
    public final boolean enabled;
    public final OneArgAction onAction;
    public final NoArgAction onConfirm;
    public final NoArgAction onCancel;
    public final NoArgAction onRetry;
    public final int changedFlags;
    // Selects which composable this lambda calls.
    public final int variant;

    public SignAgreementScreenLambda(boolean enabled, OneArgAction onAction, NoArgAction onConfirm, NoArgAction onCancel, NoArgAction onRetry, int changedFlags, int variant) {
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
                // Bit 0 of changedFlags is always set before c_2.X, so 4 becomes 5. The incoming
                // changed value is only unboxed, so a non-Integer throws ClassCastException.
                int n = c_2.X(this.changedFlags | 1);
                SignAgreementScreenKt.ActionButtons(this.enabled, this.onAction, this.onConfirm, this.onCancel, this.onRetry, composer, n);
                return Unit.INSTANCE;
            }
        }
        // Reached for any variant other than 0, not only for 1.
        Composer composer = (Composer)composerObject;
        ((Integer)changed).intValue();
        int n = c_2.X(this.changedFlags | 1);
        TransactionListComposables.showQuickActions(this.enabled, this.onAction, this.onConfirm, this.onCancel, this.onRetry, composer, n);
        return Unit.INSTANCE;
    }
}
