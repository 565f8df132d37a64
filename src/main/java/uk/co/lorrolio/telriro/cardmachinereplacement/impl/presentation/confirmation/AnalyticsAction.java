/*
 * Runs one of two exit actions on a ReplacementViewModel as a no-argument function, chosen by
 * fieldInfo. Case 0 puts the exit dialog into the view model's state and reports the dialog screen
 * and the click. Any other value passes the confirmed-exit event to onBackPressed.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import com.altalix.analytics.AnalyticsTracker;

import app.analytics.events.ClickedExitWithoutSavingEvent;
import app.analytics.events.ClickedYesExitEvent;
import app.analytics.events.ExitWithoutSavingModalScreen;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel;

public final class AnalyticsAction implements Function0 {
    public final int fieldInfo;
    public final ReplacementViewModel viewModel;

    public AnalyticsAction(ReplacementViewModel viewModel, int fieldInfo) {
        this.fieldInfo = fieldInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (fieldInfo) {
            case 0:
                {
                    ReplacementViewModel viewModel = this.viewModel;
                    // The state is replaced before any tracking call, so the dialog is already in
                    // state even if tracking then throws.
                    viewModel.setState(ReplacementConfirmationFormsKt.withExitDialog(viewModel.getState()));
                    ExitWithoutSavingModalScreen screen = ExitWithoutSavingModalScreen.SCREEN;
                    AnalyticsTracker tracker = viewModel.getTracker();
                    // The screen is tracked before the click event, so the tracker sees the modal
                    // screen first.
                    tracker.trackScreen(screen);
                    tracker.trackEvent(ClickedExitWithoutSavingEvent.EVENT);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ClickedYesExitEvent clickedYes = ClickedYesExitEvent.EVENT;
                    this.viewModel.onBackPressed(clickedYes);
                    return Unit.INSTANCE;
                }
        }
    }
}
