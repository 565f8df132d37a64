/*
 * Click callback for the result screens, bound to an RmsResultViewModel. It tracks a click event,
 * then sets the view model's navigationTarget to a new OnceValue holding
 * ResultNavigation.INSTANCE.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import app.presets.OnceValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultActionHandler implements Function0 {
    public final int kind;
    public final RmsResultViewModel viewModel;

    public ResultActionHandler(RmsResultViewModel rmsResultViewModel, int i) {
        this.kind = i;
        this.viewModel = rmsResultViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 tracks DoneClickedEvent, which carries the "failPurchase" label; any other kind
        // tracks SuccessClickedEvent. In both branches, tracking runs before the navigation write.
        switch (this.kind) {
            case 0:
                RmsResultViewModel rmsResultViewModel = this.viewModel;
                rmsResultViewModel.analytics.track(DoneClickedEvent.INSTANCE);
                rmsResultViewModel.navigationTarget.setValue(new OnceValue(ResultNavigation.INSTANCE));
                return Unit.INSTANCE;
            default:
                RmsResultViewModel rmsResultViewModel2 = this.viewModel;
                rmsResultViewModel2.analytics.track(SuccessClickedEvent.INSTANCE);
                rmsResultViewModel2.navigationTarget.setValue(new OnceValue(ResultNavigation.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
