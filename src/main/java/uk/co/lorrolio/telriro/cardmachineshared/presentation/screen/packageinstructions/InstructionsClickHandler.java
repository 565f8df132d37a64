/*
 * Zero-argument callback whose work depends on the variant number given at construction; every
 * branch ends by calling onDone and returning Unit.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions;

import app.analytics.events.PackageInstructionsNextClickEvent;
import kotlin.jvm.functions.Function0;
import app.tracking.ScreenTrackingAction;

import kotlin.Unit;

public final class InstructionsClickHandler implements Function0 {
    public final int variant;
    public final PackageInstructionsViewModel viewModel;
    public final Function0 onDone;

    public InstructionsClickHandler(PackageInstructionsViewModel packageInstructionsViewModel, Function0 onDone, int i) {
        this.variant = i;
        this.viewModel = packageInstructionsViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and any value other than 1 take the same path: all agreement checks are
        // cleared first, then onDone runs, so the follow-up always sees the cleared state.
        switch (this.variant) {
            case 0:
                this.viewModel.uncheckAllAgreements();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                PackageInstructionsViewModel packageInstructionsViewModel = this.viewModel;
                ScreenTrackingAction screenTrackingAction = packageInstructionsViewModel.navigator;
                // With no navigator set, the analytics event is skipped but onDone still runs, so
                // the next step does not depend on tracking.
                if (screenTrackingAction != null) {
                    PackageInstructionsNextClickEvent event = new PackageInstructionsNextClickEvent(screenTrackingAction.action().getTrackingActionValue());
                    packageInstructionsViewModel.analyticsTracker.track(event);
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.uncheckAllAgreements();
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
