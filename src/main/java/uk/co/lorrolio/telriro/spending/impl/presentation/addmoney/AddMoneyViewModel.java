package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q_2;

import kotlinx.coroutines.I_2;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

import spending.wiring.SpendingRepositoryWrapper;

public final class AddMoneyViewModel extends ViewModel {
   public final SpendingRepositoryWrapper bankAccountInteractor;
   public final U_2 mutableState;
   public final U_2 state;
   public final SingleUpdateLiveData events;

    /**
     * Every field is assigned before the load is launched with this, so the load never reads them
     * unset.
     */
    public AddMoneyViewModel(SpendingRepositoryWrapper spendingRepositoryWrapper) {
        this.bankAccountInteractor = spendingRepositoryWrapper;

        // mutableState and state are the same object, starting as AddMoneyState(false, null).
        U_2 liveState = new U_2(new AddMoneyState(false, null));

        mutableState = liveState;
        state = liveState;
        SingleUpdateLiveData singleUpdateLiveData = new SingleUpdateLiveData();
        events = singleUpdateLiveData;

        /* DATA ACQUISITION */
        I_2.s(q_2.g(AddMoneyViewModel.this), null, null, new AddMoneyViewModel$getBankAccountInformation$1(AddMoneyViewModel.this, null), 3);
    }
}
