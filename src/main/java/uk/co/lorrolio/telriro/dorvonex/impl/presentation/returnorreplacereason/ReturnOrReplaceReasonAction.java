/*
 * Adapts a two-argument callback into a no-argument action by capturing the nav controller and
 * reason when it is built.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class ReturnOrReplaceReasonAction implements Function0 {
    public final Function2 callback;

    public final NavController navController;

    public final String reason;

    public ReturnOrReplaceReasonAction(Function2 callback, NavController navController, String reason) {
        this.callback = callback;
        this.navController = navController;
        this.reason = reason;
    }

    @Override
    public final Object invoke() {
        // Passes the controller first and the reason second, then returns Unit.
        this.callback.invoke(this.navController, this.reason);
        return Unit.INSTANCE;
    }
}
