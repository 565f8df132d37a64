package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation;

import functions.NoArgAction;
import functions.OneArgAction;

import kotlin.Unit;

/**
 * Turns a no-argument call into sending the single ReturnUiEvent instance to the callback, and
 * always returns Unit.
 */
public final class ReturnActionAdapter implements NoArgAction {
    public final OneArgAction callback;

    public ReturnActionAdapter(OneArgAction callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ReturnUiEvent returnUiEvent = ReturnUiEvent.INSTANCE;
        callback.invoke(returnUiEvent);
        return Unit.INSTANCE;
    }
}
