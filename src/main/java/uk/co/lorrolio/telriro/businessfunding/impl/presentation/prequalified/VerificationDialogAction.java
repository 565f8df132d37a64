/*
 * Handles clicks that either toggle a Boolean flag held in state or pick an offer, with kind
 * choosing the effect. Kinds 0 and 3 clear the flag and track a cancel-dismiss event. Kinds 1 and
 * 4 clear it and cancel the application through the view model. Kinds 2 and 5 track a cancel event
 * and then set the flag. Kind 6, fixed by the two-argument constructor, and any other value read
 * an offer from the state and pass it to onOfferSelected.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.MutableState;

import app.analytics.events.BusinessFundingClickedCancelDismiss;
import app.analytics.events.BusinessFundingClickedCancel;
import app.lending.state.BusinessFundingOffersEntity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel;

public final class VerificationDialogAction implements Function0 {
    public final int kind;
    /**
     * Holds a Boolean for kinds 0 to 5, and a BusinessFundingOffersEntity or null for kind 6 and
     * beyond.
     */
    public final MutableState state;
    public final BusinessFundingViewModel viewModel;

    /**
     * The two-argument form always gives kind 6, which is the offer-selection branch.
     */
    public VerificationDialogAction(MutableState state, BusinessFundingViewModel viewModel) {
        kind = 6;
        this.state = state;
        this.viewModel = viewModel;
    }

    public VerificationDialogAction(BusinessFundingViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                BusinessFundingViewModel model = viewModel;
                // Each tracked event carries the view model's category.
                BusinessFundingClickedCancelDismiss dismiss = new BusinessFundingClickedCancelDismiss(model.category);
                model.tracker.track(dismiss);
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                viewModel.onCancelApplication();
                return Unit.INSTANCE;
            }
            case 2: {
                BusinessFundingViewModel model = viewModel;
                BusinessFundingClickedCancel cancel = new BusinessFundingClickedCancel(model.category);
                model.tracker.track(cancel);
                // Here the event is tracked before the flag changes, the opposite order to kinds 0
                // and 3, which clear the flag first.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                BusinessFundingViewModel model = viewModel;
                BusinessFundingClickedCancelDismiss dismiss = new BusinessFundingClickedCancelDismiss(model.category);
                model.tracker.track(dismiss);
                return Unit.INSTANCE;
            }
            case 4: {
                state.setValue(Boolean.FALSE);
                viewModel.onCancelApplication();
                return Unit.INSTANCE;
            }
            case 5: {
                BusinessFundingViewModel model = viewModel;
                BusinessFundingClickedCancel cancel = new BusinessFundingClickedCancel(model.category);
                model.tracker.track(cancel);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // Throws ClassCastException if the state holds anything other than a
                // BusinessFundingOffersEntity or null.
                BusinessFundingOffersEntity value = (BusinessFundingOffersEntity) state.getValue();
                // When the state is null no offer has been chosen, so the click does nothing.
                if (value != null) {
                    viewModel.onOfferSelected(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
