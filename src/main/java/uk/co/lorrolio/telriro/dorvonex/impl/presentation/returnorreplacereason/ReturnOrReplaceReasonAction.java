package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason;

import functions.ComposeFunction2;
import functions.NoArgAction;

import kotlin.Unit;

import navigation.Navigator;

/**
 * A zero-argument action that binds a navigator and a reason, so the callback receives both when
 * invoked.
 */
public final class ReturnOrReplaceReasonAction implements NoArgAction {
    public final ComposeFunction2 callback;

    public final Navigator navController;

    public final String reason;

    public ReturnOrReplaceReasonAction(ComposeFunction2 callback, Navigator navController, String reason) {
        this.callback = callback;
        this.navController = navController;
        this.reason = reason;
    }

    @Override
    public final Object invoke() {
        // The callback's return value is discarded, and Unit is always returned.
        this.callback.invoke(this.navController, this.reason);
        return Unit.INSTANCE;
    }
}
