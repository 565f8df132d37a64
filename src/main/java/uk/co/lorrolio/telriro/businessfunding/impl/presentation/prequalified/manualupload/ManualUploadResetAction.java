/*
 * Provides two reset handlers over a manual upload view model, chosen by kind. Kind 0 puts the
 * closed-review value into the dialog state. Any other kind rewrites the UI state with a copy of
 * its current value.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import androidx.lifecycle.O_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed;

public final class ManualUploadResetAction implements Function0 {
    public final int kind;
    public final BusinessFundingManualUploadViewModel viewModel;

    public ManualUploadResetAction(BusinessFundingManualUploadViewModel businessFundingManualUploadViewModel, int i) {
        this.kind = i;
        this.viewModel = businessFundingManualUploadViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BusinessFundingManualUploadViewModel viewModel = this.viewModel;
                ReviewDialogClosed closed = ReviewDialogClosed.INSTANCE;
                viewModel.dialogState.setValue(closed);
                return Unit.INSTANCE;
            }
            default: {
                // Replace the current state with an updated copy, if there is one
                O_2 uiState = this.viewModel.uiState;
                ManualUploadState value = (ManualUploadState) uiState.getValue();
                // A null state is written back as null. A non-null state is replaced by the result
                // of copy$default with the argument mask 59, so that mask decides which fields
                // change.
                uiState.setValue(value != null ? ManualUploadState.copy$default(value, false, null, null, null, null, 59) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
