package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel;

/**
 * No-argument handler whose target type depends on variant. Variants 0 and 1 expect a Function0,
 * and anything else expects a FundingViewModel. A mismatch fails with ClassCastException only when
 * invoke runs.
 */
public final class SignAgreementAction
implements Function0 {
    // Selects what the captured target is and how it is used.
    public final int variant;
    public final Object target;

    public SignAgreementAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
        }
        // Posts the back-navigation singleton on singleEvent, as NextStepsResetAction does.
        FundingViewModel fundingViewModel = (FundingViewModel)this.target;
        BackNavigationEvent backNavigationEvent = BackNavigationEvent.INSTANCE;
        fundingViewModel.singleEvent.setValue(backNavigationEvent);
        return Unit.INSTANCE;
    }
}
