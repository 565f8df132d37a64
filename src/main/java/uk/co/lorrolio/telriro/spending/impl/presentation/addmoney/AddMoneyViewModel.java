package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.navigation4.NavigationEvent;
import app.payment.model.BankAccountEntity;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

import spending.wiring.SpendingRepositoryWrapper;

public final class AddMoneyViewModel extends ViewModel {
   public final SpendingRepositoryWrapper bankAccountInteractor;
   public final MutableLiveData<AddMoneyState> mutableState;
   public final MutableLiveData<AddMoneyState> state;
   public final SingleUpdateLiveData<NavigationEvent> events;

    /**
     * Every field is assigned before the load is launched with this, so the load never reads them
     * unset.
     */
    public AddMoneyViewModel(SpendingRepositoryWrapper spendingRepositoryWrapper) {
        this.bankAccountInteractor = spendingRepositoryWrapper;

        // mutableState and state are the same object, starting as AddMoneyState(false, null).
        MutableLiveData<AddMoneyState> liveState = new MutableLiveData<>(new AddMoneyState(false, null));

        mutableState = liveState;
        state = liveState;
        SingleUpdateLiveData<NavigationEvent> singleUpdateLiveData = new SingleUpdateLiveData<>();
        events = singleUpdateLiveData;

        /* DATA ACQUISITION */
        new AddMoneyViewModelBankAccountInformation(AddMoneyViewModel.this).launchIn(ViewModelKt.getViewModelScope(AddMoneyViewModel.this));
    }

    /**
     * Each account the repository publishes replaces the shown one and ends the loading state.
     */
    public final void onBankAccountState(BankAccountEntity bankAccount) {
        mutableState.setValue(new AddMoneyState(false, bankAccount));
    }

    /** Back (the close icon) leaves add money. */
    public final void onBackClick() {
        new AddMoneyDismissAction(this, 0).invoke();
    }

    /** Done on the details screen closes add money. */
    public final void onDoneClick() {
        new AddMoneyDetailsDoneAction(this).invoke();
    }

    /** Continue on the information screen opens the bank details. */
    public final void onContinueClick() {
        new AddMoneyInformationViewYourDetailsAction(this).invoke();
    }
}
