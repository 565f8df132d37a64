/*
 * Restart lambda that redraws a result screen with the captured NavController and change flags.
 * Kind 0 redraws ErrorRmsScreen, and any other kind redraws SuccessRmsScreen.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultComposable implements Function2 {
    public final int $$changed;
    public final NavController $navController;
    public final int kind;

    /**
     * i is the change flags and i2 is the kind, the reverse of the order in which the fields are
     * assigned.
     */
    public ResultComposable(NavController navController, int i, int i2) {
        this.kind = i2;
        this.$navController = navController;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer from Compose is discarded. Each screen gets $$changed with its lowest bit
        // set, passed through updateChangedFlags.
        switch (i) {
            case 0:
                ResultScreenKt.ErrorRmsScreen(this.$navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SuccessRmsScreenKt.SuccessRmsScreen(this.$navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
