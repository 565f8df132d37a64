/*
 * Holds a captured bank or account value and passes it to a one-argument callback on invoke. Kind
 * 0 casts the value to a bank entity and any other kind casts it to an account entity.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import openbanking.entity.BankEntity;
import openbanking.entity.OpenBankingAccountEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OpenBankingResultCallback implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final Object value;

    /**
     * The value's type must match the kind, or the cast in invoke throws ClassCastException.
     */
    public OpenBankingResultCallback(int i, Function1 oneArgAction, Object obj) {
        this.kind = i;
        this.onAction = oneArgAction;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke((BankEntity) this.value);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke((OpenBankingAccountEntity) this.value);
                return Unit.INSTANCE;
        }
    }
}
