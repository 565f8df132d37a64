/*
 * Handles a close action on the application details screen. It records the closing analytics event
 * on the presenter's tracker, then posts a back-navigation event to the presenter's mutableEvent.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details;

import kotlin.Unit;

import app.presets.OnceValue;

public final class DetailsCloseAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses a switch branch in invoke; in the shown code every value leads to the same steps.
     */
    public final int caseIndex;
    public final ApplicationDetailsViewModel presenter;

    public DetailsCloseAction(ApplicationDetailsViewModel presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Case 0 and the default branch are identical, so any caseIndex, including negative ones,
        // tracks and navigates back.
        switch (this.caseIndex) {
            case 0:
                ApplicationDetailsViewModel applicationDetailsViewModel = this.presenter;
                // Tracking comes before the event is set, so the analytics call runs before any
                // observer reacts to the navigation.
                applicationDetailsViewModel.tracker.track(ClosedApplicationDetailsEvent.CLOSED_APPLICATION_DETAILS);
                // Each call wraps NavigateBack in a new OnceValue, so repeated closes post
                // distinct wrapper objects.
                applicationDetailsViewModel.mutableEvent.setValue(new OnceValue(NavigateBack.INSTANCE));
                return unit;
            default:
                ApplicationDetailsViewModel applicationDetailsViewModel2 = this.presenter;
                applicationDetailsViewModel2.tracker.track(ClosedApplicationDetailsEvent.CLOSED_APPLICATION_DETAILS);
                applicationDetailsViewModel2.mutableEvent.setValue(new OnceValue(NavigateBack.INSTANCE));
                return unit;
        }
    }
}
