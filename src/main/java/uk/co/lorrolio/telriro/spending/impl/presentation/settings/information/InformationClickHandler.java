/*
 * Turns actions on the spending information screen into no-argument click callbacks that act on
 * its view model, with kind choosing the action. Kind 0 records a back-to-settings click and then
 * sets a back navigation event. Every other kind asks the view model for a support contact.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information;

import kotlin.jvm.functions.Function0;

import app.navigation4.BackNavigation;

import app.analytics.events.SpendingClick;

import kotlin.Unit;

import uk.co.lorrolio.telriro.analytics.TrackingAction;

public final class InformationClickHandler implements Function0 {

    public final int kind;
    public final SpendingInformationViewModel viewModel;

    public InformationClickHandler(SpendingInformationViewModel spendingInformationViewModel, int i) {
        this.kind = i;
        this.viewModel = spendingInformationViewModel;
    }

    @Override
    public final Object invoke() {
        SpendingInformationViewModel spendingInformationViewModel = this.viewModel;
        switch (kind) {
            case 0:
                spendingInformationViewModel.analytics.track(new SpendingClick(TrackingAction.SPENDING_CLICKED_BACK_TO_SETTINGS));
                // setValue on events must run on the main thread, and the tracking call always
                // happens before it.
                spendingInformationViewModel.events.setValue(BackNavigation.INSTANCE);
                break;
            case 1:
                spendingInformationViewModel.requestSupportContact();
                break;
            default:
                spendingInformationViewModel.requestSupportContact();
                break;
        }
        return Unit.INSTANCE;
    }
}
