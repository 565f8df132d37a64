/*
 * Re-renders one of three composables chosen by kind, each fed from four captured values, a
 * boolean and two ints. Each constructor fixes kind itself, so the parameter types pick the
 * branch. Two Strings with an M_2 give kind 0, a location item gives kind 1, and a leading int
 * gives kind 2. The two int fields change roles between branches, so a change to one branch's mask
 * handling does not carry over to the others.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.M_2;

import kotlin.Unit;

public final class FlexibleTripleLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * In kinds 0 and 1, leadingInt is the change mask and trailingInt the last int argument. In
     * kind 2, leadingInt is a leading content argument and trailingInt is the mask.
     */
    public final int trailingInt;
    public final int leadingInt;

    public FlexibleTripleLambda(String first, String second, boolean flag, androidx.compose.ui.Modifier third, M_2 fourth, int leadingInt, int trailingInt) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.leadingInt = leadingInt;
        this.trailingInt = trailingInt;
    }

    public FlexibleTripleLambda(androidx.compose.ui.Modifier third, app.location.LocationItemEntity first, boolean flag, kotlin.jvm.functions.Function3 second, kotlin.jvm.functions.Function0 fourth, int leadingInt, int trailingInt) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.leadingInt = leadingInt;
        this.trailingInt = trailingInt;
    }

    public FlexibleTripleLambda(int leadingInt, String first, String second, boolean flag, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function2 fourth, int trailingInt) {
        this.kind = 2;
        this.leadingInt = leadingInt;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.trailingInt = trailingInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on leadingInt before recomputing, so 2 becomes 3; trailingInt goes
                // through unchanged as the final argument.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                M_2 style = (M_2) this.fourth;
                int defaults = this.trailingInt;
                FlexibleScreenKt.showDelayed((String) this.first, (String) this.second, this.flag, (androidx.compose.ui.Modifier) this.third, style, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same mask handling as kind 0; fourth must be a Function0 and second a Function3.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.fourth;
                int defaults = this.trailingInt;
                uk.co.lorrolio.telriro.presentation.ResultComponentsKt.showLocationItem((androidx.compose.ui.Modifier) this.third, (app.location.LocationItemEntity) this.first, this.flag, (kotlin.jvm.functions.Function3) this.second, action, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here trailingInt is the mask. With leadingInt 5 and trailingInt 8,
                // KbaLandingContent receives 5 first and flags recomputed from 9.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.trailingInt | 1);
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.fourth;
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingScreenKt.KbaLandingContent(this.leadingInt, (String) this.first, (String) this.second, this.flag, callback, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
