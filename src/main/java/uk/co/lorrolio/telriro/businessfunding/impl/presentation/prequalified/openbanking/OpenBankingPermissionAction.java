/*
 * Wraps a navigation call on the open banking view model as a no-argument action whose boolean
 * argument is fixed by kind. Each invoke navigates once and returns Unit.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenBankingPermissionAction implements Function0 {
    public final int kind;
    public final BusinessFundingOpenBankingViewModel viewModel;

    /**
     * Any int is accepted, and values outside 1 to 4 all behave like kind 0.
     */
    public OpenBankingPermissionAction(BusinessFundingOpenBankingViewModel businessFundingOpenBankingViewModel, int i) {
        this.kind = i;
        this.viewModel = businessFundingOpenBankingViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 to 4 pass true. Kind 0, kinds 5 and 6, and every other value, including
        // negatives, pass false.
        switch (this.kind) {
            case 0:
                this.viewModel.navigateToNextScreen(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.navigateToNextScreen(true);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.navigateToNextScreen(true);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.navigateToNextScreen(true);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.navigateToNextScreen(true);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.navigateToNextScreen(false);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.navigateToNextScreen(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.navigateToNextScreen(false);
                return Unit.INSTANCE;
        }
    }
}
