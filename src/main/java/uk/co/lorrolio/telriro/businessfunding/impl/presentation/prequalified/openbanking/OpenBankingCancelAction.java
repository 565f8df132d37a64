/*
 * Handles the three steps of a cancel confirmation on the open banking view model, all sharing one
 * boolean Compose state. Any kind other than 0 or 1 tracks a cancel click and sets the state to
 * true. Kind 1 sets it to false and tracks a dismiss. Kind 0 sets it to false, tracks a confirm,
 * and registers a job in the view model's scope that runs the cancel-application lambda.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModelKt;

import app.analytics.events.BusinessFundingClickedCancel;
import app.analytics.events.BusinessFundingClickedCancelConfirm;
import app.analytics.events.BusinessFundingClickedCancelDismiss;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.I_2;

public final class OpenBankingCancelAction implements Function0 {
    public final int kind;
    public final BusinessFundingOpenBankingViewModel owner;
    public final MutableState flag;

    /**
     * Pass the same state to every kind, so that setting and clearing act on one flag.
     */
    public OpenBankingCancelAction(BusinessFundingOpenBankingViewModel businessFundingOpenBankingViewModel, MutableState flagState, int i) {
        this.kind = i;
        this.owner = businessFundingOpenBankingViewModel;
        this.flag = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Confirmed: hide the dialog and cancel the application
                this.flag.setValue(Boolean.FALSE);
                // The flag is cleared first, so it is already false before the event is tracked
                // and the job is registered.
                BusinessFundingOpenBankingViewModel viewModel = this.owner;
                BusinessFundingClickedCancelConfirm event = new BusinessFundingClickedCancelConfirm(viewModel.trackingContext);
                viewModel.analytics.track(event);
                viewModel.registerJob(I_2.s(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new BusinessFundingOpenBankingViewModel$onCancelApplication$1(viewModel, null), 3));
                return Unit.INSTANCE;
            }
            case 1: {
                // Dismissed: hide the dialog
                this.flag.setValue(Boolean.FALSE);
                BusinessFundingOpenBankingViewModel viewModel = this.owner;
                BusinessFundingClickedCancelDismiss event = new BusinessFundingClickedCancelDismiss(viewModel.trackingContext);
                viewModel.analytics.track(event);
                return Unit.INSTANCE;
            }
            default: {
                // Show the cancel confirmation dialog
                BusinessFundingOpenBankingViewModel viewModel = this.owner;
                BusinessFundingClickedCancel event = new BusinessFundingClickedCancel(viewModel.trackingContext);
                viewModel.analytics.track(event);
                // Here the order is reversed: the click is tracked before the flag is set to true.
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
