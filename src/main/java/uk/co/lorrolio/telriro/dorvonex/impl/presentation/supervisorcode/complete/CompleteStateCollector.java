/*
 * Bridges a Kotlin flow to a one-argument callback: each value the flow emits is cast to
 * SupervisorCodeEvent and handed straight to the stored Function1, with nothing buffered or
 * filtered.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function1;

public final class CompleteStateCollector implements FlowCollector {
    public final int mode;
    public final Function1 action;

    public CompleteStateCollector(Function1 oneArgAction, int mode) {
        this.mode = mode;
        this.action = oneArgAction;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every mode forwards the collected event to the action.
        switch (this.mode) {
            case 0:
                this.action.invoke((uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke((uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke((uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
