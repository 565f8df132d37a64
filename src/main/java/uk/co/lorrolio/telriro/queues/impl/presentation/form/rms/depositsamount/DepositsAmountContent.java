/*
 * Wraps three sign-up form step composables behind one two-argument function that Compose can call
 * again later. It captures the step's modifier, its back and next callbacks and its change flags,
 * then draws the step that variant selects, passing the same captured arguments to each.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DepositsAmountContent implements Function2 {
    /**
     * Selects the step: 0 draws the deposits amount screen, 1 the deposits-in-month content, and
     * any other value the months-ahead content.
     */
    public final int variant;
    public final Function1 modifier;
    public final Function0 onBack;
    public final Function0 onNext;
    /**
     * Compose change flags captured at construction and replayed on each invoke.
     */
    public final int flags;

    public DepositsAmountContent(Function1 modifier, Function0 onBackAction, Function0 onNextAction, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onBack = onBackAction;
        this.onNext = onNextAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int argument = this.variant;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (argument) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags; for example, captured
                // flags 6 become 7.
                DepositsAmountStepScreenKt.DepositsAmountStepScreen(this.modifier, this.onBack, this.onNext, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthStepScreenKt.DepositsInMonthStepContent(this.modifier, this.onBack, this.onNext, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // The default branch also catches unexpected variants such as 3 or -1, which draw
                // the months-ahead step.
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadStepScreenKt.MonthsAheadStepContent(this.modifier, this.onBack, this.onNext, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
