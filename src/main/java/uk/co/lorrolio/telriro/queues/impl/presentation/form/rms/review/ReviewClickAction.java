/*
 * Wraps one of the review step's button handlers as a no-argument callback, and kind chooses which
 * handler runs. Kind 0 tracks the confirm click, publishes a copy of the UI state with its first
 * field set to true, and launches the agreement-signing coroutine in the view model's scope. Kinds
 * 1 and 2 both track the back click and post a BACK navigation event on the events flow. The type
 * of target has to match the kind: a ReviewStepViewModel for 0 to 2 and a Function0 for anything
 * else, or the cast throws ClassCastException.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import events.SingleEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReviewClickAction implements Function0 {

    /**
     * Fixed at construction; the same class serves several callbacks, and this value alone decides
     * which branch invoke takes.
     */
    public final int kind;
    /**
     * Held untyped and cast inside each branch, so its type is checked only when invoke is called,
     * not when the action is built.
     */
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
                viewModel.analytics.track(ReviewConfirmClickedEvent.CONFIRM_CLICK);
                // Publishes the updated state, then starts signing the agreement.
                ReviewState reviewState = ReviewState.copy$default((ReviewState) ((MutableStateFlow) viewModel.uiState.a).getValue(), true, null, null, null, null, null, null, null, 254);
                // The copy above passes mask 254 (binary 11111110), so only the first of the eight
                // fields takes the new value true and the other seven keep their current values.
                MutableStateFlow mutableUiState = viewModel.mutableUiState;
                mutableUiState.setValue(reviewState);
                // Runs in the view model's scope, so the signing coroutine is cancelled if the
                // view model is cleared before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewStepViewModel$onSignAgreementClick$1(viewModel, null));
                return Unit.INSTANCE;
            case 1:
                ReviewStepViewModel reviewStepViewModel = (ReviewStepViewModel) this.target;
                reviewStepViewModel.analytics.track(ReviewBackClickedEvent.BACK_CLICK);
                SingleEvent event = new SingleEvent(ReviewNavigation.BACK);
                MutableStateFlow mutableStateFlow = reviewStepViewModel.events;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(event);
                return Unit.INSTANCE;
            // Does the same as kind 1, so two separate back controls can each hold their own
            // action object.
            case 2:
                ReviewStepViewModel reviewStepViewModel2 = (ReviewStepViewModel) this.target;
                reviewStepViewModel2.analytics.track(ReviewBackClickedEvent.BACK_CLICK);
                SingleEvent event2 = new SingleEvent(ReviewNavigation.BACK);
                MutableStateFlow mutableStateFlow2 = reviewStepViewModel2.events;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(event2);
                return Unit.INSTANCE;
            // Any other kind treats target as a Function0 and only runs it, with no tracking.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
