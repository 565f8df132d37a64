/*
 * Click callback bound to a DirectDebitStepViewModel. It logs an analytics event, then writes a
 * navigation signal to the view model's mutableContinue state, so whatever observes that state
 * reacts.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presets.OnceValue;

public final class DirectDebitClickAction implements Function0 {
    public final int kind;
    public final DirectDebitStepViewModel viewModel;

    public DirectDebitClickAction(DirectDebitStepViewModel directDebitStepViewModel, int i) {
        this.kind = i;
        this.viewModel = directDebitStepViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind do the same thing: track BackClickedEvent, then set a new
        // OnceValue holding ClickedElementName.BACK. Each click therefore stores a fresh object.
        switch (this.kind) {
            case 0:
                DirectDebitStepViewModel directDebitStepViewModel = this.viewModel;
                directDebitStepViewModel.analytics.track(BackClickedEvent.INSTANCE);
                directDebitStepViewModel.mutableContinue.setValue(new OnceValue(ClickedElementName.BACK));
                return Unit.INSTANCE;
            default:
                DirectDebitStepViewModel directDebitStepViewModel2 = this.viewModel;
                directDebitStepViewModel2.analytics.track(BackClickedEvent.INSTANCE);
                directDebitStepViewModel2.mutableContinue.setValue(new OnceValue(ClickedElementName.BACK));
                return Unit.INSTANCE;
        }
    }
}
