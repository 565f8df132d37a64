/*
 * Compose restart lambda for the card activation screens. It captures the view model, a CommonBase
 * callback, an action handler and the caller's changed flags. On each invoke it calls the screen
 * function chosen by switching_field: values 0 and 1 both call ActiveCardScreen, and any other
 * value calls ActiveCardLandingScreen. The incoming Integer is unboxed but not used; each branch
 * instead passes the captured flags, with bit 0 set, through c_2.X.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class ActivateCardScreenLambda implements Function2 {
    public final int $$changed;
    public final CommonBase $callback;
    public final Function1 $onAction;
    public final ActivateCardViewModel $state;
    /**
     * Chooses which screen invoke calls; the switch gives its meaning.
     */
    public final int $switching_field;

    public ActivateCardScreenLambda(ActivateCardViewModel activateCardViewModel, CommonBase commonBase, Function1 oneArgAction, int changed, int switchingField) {
        this.$switching_field = switchingField;
        this.$state = activateCardViewModel;
        this.$callback = commonBase;
        this.$onAction = oneArgAction;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$switching_field) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a captured changed of 6 becomes 6 | 1 = 7 before going to c_2.X,
                // and the result becomes the flags argument of ActiveCardScreen.
                int changedFlags = c_2.X(this.$$changed | 1);
                ActivateScreenKt.ActiveCardScreen(this.$state, this.$callback, this.$onAction, composer, changedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = c_2.X(this.$$changed | 1);
                CommonBase commonBase = this.$callback;
                Function1 oneArgAction = this.$onAction;
                ActivateScreenKt.ActiveCardScreen(this.$state, commonBase, oneArgAction, composer2, changedFlags2, 0);
                return Unit.INSTANCE;
            // Catches every value other than 0 and 1, negative ones included, so each invoke
            // renders one of the two screens.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags3 = c_2.X(this.$$changed | 1);
                CommonBase commonBase2 = this.$callback;
                Function1 oneArgAction2 = this.$onAction;
                ActivateScreenKt.ActiveCardLandingScreen(this.$state, commonBase2, oneArgAction2, composer3, changedFlags3, 0);
                return Unit.INSTANCE;
        }
    }
}
