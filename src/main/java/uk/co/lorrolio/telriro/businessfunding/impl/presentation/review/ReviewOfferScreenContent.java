/*
 * A composable restart lambda: Compose calls it with a Composer and a changed-flags Integer, and
 * it re-runs ReviewOfferContent with the captured state, the back and continue callbacks and the
 * flags. The int field picks a branch, but both branches make the same call, so the selector does
 * not change the result.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ReviewOfferScreenContent implements Function2 {
    // Selects which composable body this instance restarts
    public final int triggersRecomposition;
    public final ReviewOfferState owner;
    public final Function0 onBack;
    public final Function0 onContinue;
    public final int flags;

    public ReviewOfferScreenContent(ReviewOfferState receiver, Function0 onBack, Function0 onContinue, int flags, int triggersRecomposition) {
        this.triggersRecomposition = triggersRecomposition;
        owner = receiver;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument from Compose is unboxed and then discarded, so only the captured
        // flags reach the restarted call.
        switch (triggersRecomposition) {
            case 0: {
                // Bit 0 is ORed in before updateChangedFlags adjusts the value for the restarted
                // call, so captured flags 6 become 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReviewOfferScreenKt.ReviewOfferContent(owner, onBack, onContinue, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReviewOfferScreenKt.ReviewOfferContent(owner, onBack, onContinue, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
