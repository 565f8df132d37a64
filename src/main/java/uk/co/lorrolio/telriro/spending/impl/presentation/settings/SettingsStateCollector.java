/*
 * Receives values from coroutine flows and folds each one into the settings view model's UI state.
 * Kind 0 expects a List, and any other kind expects a BankAccountEntity. Each emission passes the
 * current state and the new value to copy$default and sets the result on the LiveData at once. If
 * the state has never been set, null is stored instead.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings;

import androidx.lifecycle.MutableLiveData;

import app.payment.model.BankAccountEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsStateCollector implements FlowCollector {
    public final SpendingSettingsViewModel viewModel;
    public final int kind;

    public SettingsStateCollector(SpendingSettingsViewModel spendingSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = spendingSettingsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object newState;
        SpendingSettingsViewModel spendingSettingsViewModel = this.viewModel;
        // setValue must run on the main thread, so the flow feeding these collectors has to emit
        // there, unlike the postValue path in SettingsClickHandler.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                MutableLiveData mutableLiveData = spendingSettingsViewModel.uiState;
                SpendingSettingsState spendingSettingsState = (SpendingSettingsState) mutableLiveData.getValue();
                if (spendingSettingsState != null) {
                    newState = SpendingSettingsState.copy$default(spendingSettingsState, false, false, false, false, list, null, null, false, false, 1006);
                } else {
                    newState = null;
                }
                mutableLiveData.setValue((SpendingSettingsState) newState);
                return Unit.INSTANCE;
            default:
                // Any other type throws ClassCastException here, while null passes the cast.
                BankAccountEntity bankAccountEntity = (BankAccountEntity) obj;
                MutableLiveData mutableLiveData2 = spendingSettingsViewModel.uiState;
                SpendingSettingsState spendingSettingsState2 = (SpendingSettingsState) mutableLiveData2.getValue();
                if (spendingSettingsState2 != null) {
                    newState = SpendingSettingsState.copy$default(spendingSettingsState2, false, false, false, false, null, null, bankAccountEntity, false, false, 959);
                } else {
                    newState = null;
                }
                mutableLiveData2.setValue((SpendingSettingsState) newState);
                return Unit.INSTANCE;
        }
    }
}
