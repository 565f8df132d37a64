/*
 * Re-renders the offers-screen composable with a state object, ten callbacks and two change masks
 * captured at construction. There are five Function1 change callbacks and five Function0 click
 * callbacks. invoke passes every captured value through in the constructor's order. It adds only
 * the Composer taken from its first argument and the two recomputed masks.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FlexibleFormLambda implements kotlin.jvm.functions.Function2 {
    public final FlexibleOffersState state;
    public final kotlin.jvm.functions.Function1 onFirstChange;
    public final kotlin.jvm.functions.Function0 onFirstClick;
    public final kotlin.jvm.functions.Function1 onSecondChange;
    public final kotlin.jvm.functions.Function0 onSecondClick;
    public final kotlin.jvm.functions.Function0 onThirdClick;
    public final kotlin.jvm.functions.Function1 onThirdChange;
    public final kotlin.jvm.functions.Function1 onFourthChange;
    public final kotlin.jvm.functions.Function0 onFourthClick;
    public final kotlin.jvm.functions.Function0 onFifthClick;
    public final kotlin.jvm.functions.Function1 onFifthChange;
    /**
     * The two stored masks: changed feeds the first flags argument and changed1 the second.
     */
    public final int changed;
    public final int changed1;

    public FlexibleFormLambda(FlexibleOffersState state, kotlin.jvm.functions.Function1 onFirstChange, kotlin.jvm.functions.Function0 onFirstClick, kotlin.jvm.functions.Function1 onSecondChange, kotlin.jvm.functions.Function0 onSecondClick, kotlin.jvm.functions.Function0 onThirdClick, kotlin.jvm.functions.Function1 onThirdChange, kotlin.jvm.functions.Function1 onFourthChange, kotlin.jvm.functions.Function0 onFourthClick, kotlin.jvm.functions.Function0 onFifthClick, kotlin.jvm.functions.Function1 onFifthChange, int changed, int changed1) {
        this.state = state;
        this.onFirstChange = onFirstChange;
        this.onFirstClick = onFirstClick;
        this.onSecondChange = onSecondChange;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFourthClick = onFourthClick;
        this.onFifthClick = onFifthClick;
        this.onFifthChange = onFifthChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        Composer composer = (Composer) p1;
        // Only the first mask gets bit 0 set before recomputing; changed1 goes through as stored.
        // For example, changed 4 and changed1 4 enter updateChangedFlags as 5 and 4.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments follow the constructor order, in which the third and fifth pairs take the
        // click before the change, unlike the first, second and fourth. Any reordering here must
        // match the screen function's parameter order.
        FlexibleScreenKt.FlexibleOffersScreen(this.state, this.onFirstChange, this.onFirstClick, this.onSecondChange, this.onSecondClick, this.onThirdClick, this.onThirdChange, this.onFourthChange, this.onFourthClick, this.onFifthClick, this.onFifthChange, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
