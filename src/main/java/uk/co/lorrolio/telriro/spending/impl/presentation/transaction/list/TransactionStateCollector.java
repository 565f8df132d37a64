/*
 * Collects a flow into the view model's state, and classId decides what the emitted value is: 0
 * expects a BankAccountEntity, and any other id expects a CardEntity. Each emission reads the
 * current state, derives a copy through copy$default and stores it with setState. It then returns
 * Unit without suspending.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

import app.card.CardEntity;
import app.payment.model.BankAccountEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus;

public final class TransactionStateCollector implements FlowCollector {
    public final int classId;
    public final SpendingTransactionViewModel viewModel;

    public TransactionStateCollector(SpendingTransactionViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        SpendingTransactionViewModel spendingTransactionViewModel = this.viewModel;
        switch (i) {
            case 0:
                // An emitted value of any other non-null type throws ClassCastException at this
                // cast.
                BankAccountEntity bankAccountEntity = (BankAccountEntity) obj;
                KProperty[] accountProperties = SpendingTransactionViewModel.properties;
                // The account entity goes in the third argument of the copy, and both booleans are
                // passed as false.
                spendingTransactionViewModel.setState(SpendingTransactionState.copy$default(spendingTransactionViewModel.getState10(), false, false, bankAccountEntity, null, null, null, 119));
                break;
            default:
                CardEntity cardEntity = (CardEntity) obj;
                KProperty[] cardProperties = SpendingTransactionViewModel.properties;
                // The first flag is true only for a non-null card whose cardStatus is
                // CardStatus.Suspended. A null emission or any other status gives false.
                spendingTransactionViewModel.setState(SpendingTransactionState.copy$default(spendingTransactionViewModel.getState10(), (cardEntity != null ? cardEntity.cardStatus : null) == CardStatus.Suspended, false, null, null, null, null, 125));
                break;
        }
        return unit;
    }
}
