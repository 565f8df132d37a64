/*
 * Captures the arguments of totalTakingsCard and replays them. invoke casts its first argument to
 * Composer and calls the card with the stored modifier, color, click action and state, plus flags
 * derived from changedFlags.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.Modifier;
import homepage.state.TotalTakingsState;

import kotlin.Unit;

public final class HomepageHeaderLambda
implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final long color;
    public final Function0 onClick;
    public final TotalTakingsState state;
    public final int changedFlags;

    public HomepageHeaderLambda(Modifier modifier, long color, Function0 noArgAction, TotalTakingsState totalTakingsState, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = noArgAction;
        this.state = totalTakingsState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The cast above only requires the second argument to be an Integer, and its value is
        // ignored. Flags come from changedFlags with bit 0 set, so 4 becomes 5 before c_2.X.
        int flags = c_2.X(this.changedFlags | 1);
        Function0 noArgAction = this.onClick;
        TotalTakingsState totalTakingsState = this.state;
        HomepageScreenKt.totalTakingsCard(this.modifier, this.color, noArgAction, totalTakingsState, composer, flags);
        return Unit.INSTANCE;
    }
}
