/*
 * A composable restart lambda that re-runs one of two screen bodies with the captured scroll
 * state, two callbacks and flags. A 0 selector restarts RejectedStateContent and any other value
 * restarts FundedStateContent, so an instance always redraws the body it was built for.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class StateScreenContent implements Function2 {
    // Selects which composable body this instance restarts
    public final int triggersRecomposition;
    public final ScrollState modifier;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final int flags;

    public StateScreenContent(ScrollState modifier, Function1 onFirst, Function1 onSecond, int flags, int triggersRecomposition) {
        this.triggersRecomposition = triggersRecomposition;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument from Compose is unboxed and discarded, so only the captured flags
        // feed the restarted call.
        switch (triggersRecomposition) {
            case 0: {
                // Bit 0 is ORed in before updateChangedFlags, so captured flags 4 become 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BusinessFundingFundedStateScreenKt.RejectedStateContent(modifier, onFirst, onSecond, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BusinessFundingFundedStateScreenKt.FundedStateContent(modifier, onFirst, onSecond, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
