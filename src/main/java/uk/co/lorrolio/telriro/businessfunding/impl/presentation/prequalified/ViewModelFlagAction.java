/*
 * Turns a click into a call to BusinessFundingViewModel.emitLoadingEvent with a value fixed by
 * kind. Kinds 2 and 12, and any value above 12 or below 0, pass false. Kinds 0, 1 and 3 to 11 pass
 * true. Kind 3 also tracks a close event tagged with the view model's category before emitting.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import app.analytics.events.BusinessFundingClickedClose;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel;

/**
 * Passes a fixed flag to the captured {@link BusinessFundingViewModel}; kind 3 first tracks a close event.
 */
public final class ViewModelFlagAction implements Function0 {
    public final int kind;
    public final BusinessFundingViewModel viewModel;

    /**
     * kind is not range-checked; an unknown value falls to the default branch and emits false.
     */
    public ViewModelFlagAction(BusinessFundingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Most of the kinds from 0 to 11 share this same body, emitting true; only kind 2
            // differs by emitting false, and kind 3 adds tracking.
            case 0:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 1:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 2:
                viewModel.emitLoadingEvent(false);
                return Unit.INSTANCE;
            case 3: {
                BusinessFundingViewModel model;
                // Tracking happens before emitting, and both steps use the same captured view
                // model.
                BusinessFundingClickedClose close = new BusinessFundingClickedClose((model = viewModel).category);
                model.tracker.track(close);
                model.emitLoadingEvent(true);
                return Unit.INSTANCE;
            }
            case 4:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 5:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 6:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 7:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 8:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 9:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 10:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 11:
                viewModel.emitLoadingEvent(true);
                return Unit.INSTANCE;
            case 12:
                viewModel.emitLoadingEvent(false);
                return Unit.INSTANCE;
            // Covers kind 13 and above and every negative kind, which all emit false like kind 12.
            default:
                viewModel.emitLoadingEvent(false);
                return Unit.INSTANCE;
        }
    }
}
