/*
 * Wraps a single deferred action as a Function0, with kind choosing on invoke how the target is
 * run. Kinds 0 to 2 treat the target as a Function0 and call it, while any other kind casts the
 * target to a view model and posts a back-navigation event on it; every path returns
 * Unit.INSTANCE.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel;

public final class ActionDispatcher implements Function0 {
    // 0 = required action, 1 and 2 = optional action, otherwise target is a view model
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 has no null check, so a null target throws NullPointerException here, whereas
            // kinds 1 and 2 skip a null target silently.
            case 0: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 noArgAction = (Function0) this.target;
                if (noArgAction != null) {
                    noArgAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 noArgAction = (Function0) this.target;
                if (noArgAction != null) {
                    noArgAction.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Casts to FlexibleOffersViewModel, so any other view model type throws
                // ClassCastException.
                FundingViewModel viewModel = (FlexibleOffersViewModel) this.target;
                BackNavigationEvent event = BackNavigationEvent.INSTANCE;
                // Posts the shared BackNavigationEvent singleton, so repeated calls set the same
                // instance again.
                viewModel.singleEvent.setValue(event);
                return Unit.INSTANCE;
            }
        }
    }
}
