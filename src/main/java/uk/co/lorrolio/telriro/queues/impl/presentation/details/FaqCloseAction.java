/*
 * Handles closing the FAQ details screen: it records the FAQ-closed analytics event, then sets the
 * presenter's mutableEvent to the back-navigation event. Every caseIndex takes the same steps.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details;

import kotlin.Unit;

import app.presets.OnceValue;

public final class FaqCloseAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a switch branch; case 0 and the default behave the same, so its value does not
     * change the outcome.
     */
    public final int caseIndex;
    public final FaqDetailsViewModel presenter;

    public FaqCloseAction(FaqDetailsViewModel presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Unit closeEvent = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                FaqDetailsViewModel faqDetailsViewModel = this.presenter;
                // Tracking runs before emitting the screen's back event.
                faqDetailsViewModel.tracker.track(ClosedFaqEvent.CLOSED_FAQ);
                // The event is set as the bare NavigateBack instance, without the OnceValue
                // wrapper that DetailsCloseAction uses.
                faqDetailsViewModel.mutableEvent.setValue(FaqDetailsEvent.NavigateBack.INSTANCE);
                // Returns Unit to satisfy Function0; callers get no result value.
                return closeEvent;
            default:
                FaqDetailsViewModel faqDetailsViewModel2 = this.presenter;
                faqDetailsViewModel2.tracker.track(ClosedFaqEvent.CLOSED_FAQ);
                faqDetailsViewModel2.mutableEvent.setValue(FaqDetailsEvent.NavigateBack.INSTANCE);
                return closeEvent;
        }
    }
}
