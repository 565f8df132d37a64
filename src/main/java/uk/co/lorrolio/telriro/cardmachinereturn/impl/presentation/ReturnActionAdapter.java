/*
 * Turns a one-argument event callback into a no-argument action. Each invoke sends the single
 * ReturnUiEvent instance to the callback and returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ReturnActionAdapter implements Function0 {
    public final Function1 callback;

    public ReturnActionAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ReturnUiEvent returnUiEvent = ReturnUiEvent.INSTANCE;
        callback.invoke(returnUiEvent);
        return Unit.INSTANCE;
    }
}
