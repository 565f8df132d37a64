/*
 * Sends back navigation when invoked: the held state holder, used as a FundingViewModel, has its
 * singleEvent value set to the shared BackNavigationEvent instance.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel;

public final class NextStepsResetAction implements Function0 {
    public final NextStepsStateHolder stateHolder;

    public NextStepsResetAction(NextStepsStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // This assignment compiles only because NextStepsStateHolder is a FundingViewModel
        // subtype, which is what supplies singleEvent.
        FundingViewModel fundingViewModel = this.stateHolder;
        BackNavigationEvent backNavigationEvent = BackNavigationEvent.INSTANCE;
        fundingViewModel.singleEvent.setValue(backNavigationEvent);
        return Unit.INSTANCE;
    }
}
