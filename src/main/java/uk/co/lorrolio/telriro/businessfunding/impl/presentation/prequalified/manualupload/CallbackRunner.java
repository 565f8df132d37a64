/*
 * Wraps a no-argument function in another no-argument function tagged with an integer kind.
 * Invoking it calls the wrapped function once and returns Unit, whatever the kind.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackRunner implements Function0 {
    public final int kind;
    public final Function0 callback;

    /**
     * The function comes first and the kind second. Any int is accepted, because kinds the switch
     * does not list fall to the default branch.
     */
    public CallbackRunner(Function0 noArgAction, int i) {
        this.kind = i;
        this.callback = noArgAction;
    }

    // Every variant just runs the wrapped callback.
    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 noArgAction = this.callback;
        switch (i) {
            case 0:
                noArgAction.invoke();
                return Unit.INSTANCE;
            case 1:
                noArgAction.invoke();
                return Unit.INSTANCE;
            case 2:
                noArgAction.invoke();
                return Unit.INSTANCE;
            case 3:
                noArgAction.invoke();
                return Unit.INSTANCE;
            default:
                noArgAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
