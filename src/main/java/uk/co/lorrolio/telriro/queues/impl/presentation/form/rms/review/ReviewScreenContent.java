/*
 * Holds one ReviewState and replays it into one of the review step's state-driven sections when
 * the Compose runtime restarts that section. Each branch passes the state it was built with, not a
 * newer one, together with the stored flags.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Works like ReviewComposableContent but passes ReviewState: kind 0 gives LocationBox, 1 gives
 * SetupFees, and any other value gives DirectDebitDetails.
 */
public final class ReviewScreenContent implements Function2 {
    public final int kind;
    /**
     * Changed flags from the original call, which each restart sends on with the force bit set.
     */
    public final int changed;
    public final ReviewState state;

    /**
     * Takes the state first, then the flags, then the kind, so call sites must pass the kind last.
     */
    public ReviewScreenContent(ReviewState reviewState, int i, int i2) {
        this.kind = i2;
        this.state = reviewState;
        this.changed = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // For example, stored flags 4 become 5 before updateChangedFlags sees them.
                int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewStepScreenKt.LocationBox(this.state, composer, iX);
                return Unit.INSTANCE;
            case 1:
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewStepScreenKt.SetupFees(this.state, composer, iX2);
                return Unit.INSTANCE;
            // Covers kind 2 and every other value apart from 0 and 1.
            default:
                int iX3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewStepScreenKt.DirectDebitDetails(this.state, composer, iX3);
                return Unit.INSTANCE;
        }
    }
}
