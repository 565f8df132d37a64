package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker;

import androidx.lifecycle.u0;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.X0_2;
import kotlinx.coroutines.flow.m_2;

import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain.AccountCustomersInteractor;

/**
 * The interactor is only stored here. Nothing in the constructor starts loading customers.
 */
public final class CustomersPickerViewModel extends u0 {
    public final X0_2 mutableState;
    public final AccountCustomersInteractor customersUseCase;
    public final K0 state;

    public CustomersPickerViewModel(AccountCustomersInteractor customersUseCase) {
        List emptyCustomers = EmptyList.INSTANCE;
        this.customersUseCase = customersUseCase;
        // The initial state is null, an empty customer list, and true as the third argument.
        this.mutableState = m_2.c(new CustomersPickerState(null, emptyCustomers, true));
        this.state = new K0(this.mutableState);
    }
}
