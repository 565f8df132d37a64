package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import openbanking.entity.BankEntity;
import openbanking.entity.OpenBankingAccountEntity;

import functions.NoArgAction;
import functions.OneArgAction;

import kotlin.Unit;

/**
 * Passes the captured value to onAction. Kind 0 expects a BankEntity and any other kind an
 * OpenBankingAccountEntity. A value of the wrong type throws ClassCastException.
 */
public final class OpenBankingResultCallback implements NoArgAction {
    public final int kind;
    public final OneArgAction onAction;
    public final Object value;

    public OpenBankingResultCallback(int i, OneArgAction oneArgAction, Object obj) {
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
