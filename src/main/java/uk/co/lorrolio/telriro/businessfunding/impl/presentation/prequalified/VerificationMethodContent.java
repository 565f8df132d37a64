/*
 * Calls PrequalifiedScreensKt.OpenBankingPermissionScreen again with a captured verification
 * method entity, view model and event callback, acting as the lambda Compose uses to restart that
 * screen. Both branches do the same thing, so the value of kind does not change the output. The
 * flags come from the stored changed mask with bit 0 set, passed through c_2.X, and the last
 * argument is always 0.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel;

public final class VerificationMethodContent implements Function2 {
    public final int kind;
    public final AccountVerificationMethodEntity entity;
    /**
     * Named callbacks but typed as the view model itself, which is passed straight through to the
     * screen.
     */
    public final BusinessFundingViewModel callbacks;
    public final Function1 onEvent;
    public final int changed;

    public VerificationMethodContent(AccountVerificationMethodEntity entity, BusinessFundingViewModel callbacks, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.entity = entity;
        this.callbacks = callbacks;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Any kind, not only 0 and 1, renders the same screen with the same arguments.
        switch (kind) {
            case 0: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                BusinessFundingViewModel callbacks = this.callbacks;
                Function1 onEvent = this.onEvent;
                PrequalifiedScreensKt.OpenBankingPermissionScreen(entity, callbacks, onEvent, composer, flags, 0);
                return Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                BusinessFundingViewModel callbacks = this.callbacks;
                Function1 onEvent = this.onEvent;
                PrequalifiedScreensKt.OpenBankingPermissionScreen(entity, callbacks, onEvent, composer, flags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
