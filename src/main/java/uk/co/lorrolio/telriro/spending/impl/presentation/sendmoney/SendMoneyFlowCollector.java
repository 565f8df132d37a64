/*
 * Receives each BankAccountEntity emitted by a flow and writes a new SendMoneyState into the view
 * model's mutableState. The new state combines the emitted account with the
 * MerchantBankAccountEntity fixed at construction.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.payment.model.BankAccountEntity;
import app.payment.model.MerchantBankAccountEntity;

public final class SendMoneyFlowCollector implements FlowCollector {
    public final SendMoneyViewModel viewModel;
    public final MerchantBankAccountEntity request;

    public SendMoneyFlowCollector(SendMoneyViewModel viewModel, MerchantBankAccountEntity request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BankAccountEntity bankAccount = (BankAccountEntity) obj;
        SendMoneyViewModel sendMoneyViewModel = this.viewModel;
        MutableLiveData mutableState = sendMoneyViewModel.mutableState;
        // If state holds no value yet, null is written and the emitted account is not kept.
        SendMoneyState current = (SendMoneyState) sendMoneyViewModel.state.getValue();
        SendMoneyState value;
        if (current != null) {
            // Each set bit in the mask keeps that field from current. 16376 has only bits 0 to 2
            // clear, so only the first three arguments apply: false, the account and the request.
            value = SendMoneyState.copy$default(current, false, bankAccount, this.request, null, null, null, null, false, false, null, null, false, null, null, 16376);
        } else {
            value = null;
        }
        mutableState.setValue(value);
        // Returns Unit without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
