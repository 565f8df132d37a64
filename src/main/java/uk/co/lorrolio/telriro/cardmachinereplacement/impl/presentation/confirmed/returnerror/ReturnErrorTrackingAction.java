/*
 * Runs one return error screen action against the ReplacementViewModel, chosen by kind. Kind 0
 * goes back with no event, and kind 1 reports a contact-us click labelled RETURN_ERROR. Any other
 * kind goes back with a ReplacementClickedBackToPriveDex event carrying that label. Each call
 * returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror;

import app.analytics.events.ReplacementClickedBackToPriveDex;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.analytics.TrackingLabel;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel;

public final class ReturnErrorTrackingAction implements Function0 {

    /**
     * Only 0 and 1 have their own branches; every other value takes the default.
     */
    public final int kind;
    public final ReplacementViewModel $viewModel;

    public ReturnErrorTrackingAction(ReplacementViewModel viewModel, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        ReplacementViewModel replacementViewModel = this.$viewModel;
        switch (this.kind) {
            case 0:
                // reads the view model's property metadata; the value is unused
                kotlin.reflect.KProperty[] properties = ReplacementViewModel.delegatedProperties;
                // Passes null, unlike the default branch, which sends a
                // ReplacementClickedBackToPriveDex labelled RETURN_ERROR.
                replacementViewModel.backToPriveDex(null);
                return result;
            case 1:
                replacementViewModel.onContactUsClicked(TrackingLabel.RETURN_ERROR.getTrackedLabel());
                return result;
            default:
                replacementViewModel.backToPriveDex(new ReplacementClickedBackToPriveDex(TrackingLabel.RETURN_ERROR.getTrackedLabel()));
                return result;
        }
    }
}
