/*
 * Consumes a flow of results for the my details screen. Each emission is folded into calls on the
 * one view model held by this collector.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails;

import app.constants.ConstantsHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

/**
 * Passes each received result to the view model's success and failure handlers.
 */
public final class MyDetailsStateCollector implements FlowCollector {
    public final MyDetailsViewModel state;

    public MyDetailsStateCollector(final MyDetailsViewModel state) {
        this.state = state;
    }

    @Override
    public final Object emit(final Object data, final Continuation $completion) {
        // Any value that is not a ConstantsHolder makes the cast throw. Both actions are created
        // afresh for every emission, and emit returns Unit without suspending.
        DojoResultExtensionsKt.fold((ConstantsHolder) data, new ShowDetailsAction(state), new ShowErrorAction(state));
        return Unit.INSTANCE;
    }
}
