/*
 * Holds the customer-picker sheet state in a MutableStateFlow and exposes the same flow to
 * observers as a read-only StateFlow. The constructor only seeds that state; the stored interactor
 * is not called there.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.sheet.BottomSheetItem;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain.AccountCustomersInteractor;

public final class CustomersPickerViewModel extends ViewModel {
    /**
     * The writable source of the sheet state; state is a read-only view over this same flow.
     */
    public final MutableStateFlow<CustomersPickerState> mutableState;
    public final AccountCustomersInteractor customersUseCase;
    /**
     * Built by asStateFlow, so observers see each value written to mutableState but get no way to
     * write it themselves.
     */
    public final StateFlow<CustomersPickerState> state;

    public CustomersPickerViewModel(AccountCustomersInteractor customersUseCase) {
        List<BottomSheetItem> emptyCustomers = CollectionsKt.emptyList();
        this.customersUseCase = customersUseCase;
        // The sheet starts loading, with no customers and nothing to dismiss.
        this.mutableState = StateFlowKt.MutableStateFlow(new CustomersPickerState(true, emptyCustomers, null));
        // Depends on mutableState being assigned on the line above.
        this.state = FlowKt.asStateFlow(this.mutableState);
    }
}
