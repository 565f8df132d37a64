package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import events.SingleEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.flow.X0_2;

/**
 * The type target must have depends on kind; a mismatch throws ClassCastException only when invoke
 * runs, not at construction.
 */
public final class ReviewClickAction implements Function0 {

    public final int kind;
    public final Object target;

    public ReviewClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReviewStepViewModel viewModel = (ReviewStepViewModel) this.target;
                // Tracking comes before any state change, so the event is recorded even if a later
                // step throws.
                viewModel.analytics.track(ReviewConfirmClickedEvent.CONFIRM_CLICK);
                // Publishes the updated state, then starts signing the agreement.
                ReviewState reviewState = ReviewState.copy$default((ReviewState) ((X0_2) viewModel.uiState.a).getValue(), true, null, null, null, null, null, null, null, 254);
                X0_2 mutableUiState = viewModel.mutableUiState;
                mutableUiState.l(null, reviewState);
                I_2.s(androidx.lifecycle.q_2.g(viewModel), null, null, new ReviewStepViewModel$onSignAgreementClick$1(viewModel, null), 3);
                return Unit.INSTANCE;
            // Kinds 1 and 2 behave identically: both track the back click and emit BACK wrapped in
            // a SingleEvent.
            case 1:
                ReviewStepViewModel reviewStepViewModel = (ReviewStepViewModel) this.target;
                reviewStepViewModel.analytics.track(ReviewBackClickedEvent.BACK_CLICK);
                SingleEvent event = new SingleEvent(ReviewNavigation.BACK);
                X0_2 mutableStateFlow = reviewStepViewModel.events;
                // getClass() throws NullPointerException if events is null, before anything is
                // emitted.
                mutableStateFlow.getClass();
                mutableStateFlow.l(null, event);
                return Unit.INSTANCE;
            case 2:
                ReviewStepViewModel reviewStepViewModel2 = (ReviewStepViewModel) this.target;
                reviewStepViewModel2.analytics.track(ReviewBackClickedEvent.BACK_CLICK);
                SingleEvent event2 = new SingleEvent(ReviewNavigation.BACK);
                X0_2 mutableStateFlow2 = reviewStepViewModel2.events;
                mutableStateFlow2.getClass();
                mutableStateFlow2.l(null, event2);
                return Unit.INSTANCE;
            // Any other kind treats target as a Function0 and only runs it, with no tracking.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
