/*
 * Runs one of two actions on the replacement-confirmed success screen, chosen by actionId. Id 0
 * tracks the orders-and-returns click, cancels the fetch and posts ReplacementExitToPriveDex. Any
 * other id hands a back event to the view model's onBackPressed.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success;

import app.analytics.events.ClickedViewOrdersAndReturns;
import app.analytics.events.ReplacementClickedBackToPriveDex;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.analytics.TrackingLabel;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementExitToPriveDex;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel;

public final class ConfirmedSuccessAction implements Function0 {
    public final int actionId;
    public final ReplacementViewModel viewModel;

    public ConfirmedSuccessAction(ReplacementViewModel replacementViewModel, int i) {
        this.actionId = i;
        this.viewModel = replacementViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched. Every other id, negatives included, falls to the back-press branch,
        // so a new action needs its own case above default.
        switch (this.actionId) {
            case 0:
                ReplacementViewModel replacementViewModel = this.viewModel;
                replacementViewModel.getTracker().track(ClickedViewOrdersAndReturns.INSTANCE);
                // The click is tracked first. The fetch is then cancelled before ReplacementExitToPriveDex
                // is posted, so the event goes out only after cancellation has been requested.
                replacementViewModel.cancelFetch();
                replacementViewModel.getEventLiveData().setValue(ReplacementExitToPriveDex.INSTANCE);
                return Unit.INSTANCE;
            default:
                ReplacementViewModel viewModel = this.viewModel;
                // The event is built from the REPLACEMENT_CONFIRMED tracked label, so this back
                // press is tracked under that label.
                viewModel.onBackPressed(new ReplacementClickedBackToPriveDex(TrackingLabel.REPLACEMENT_CONFIRMED.getTrackedLabel()));
                return Unit.INSTANCE;
        }
    }
}
