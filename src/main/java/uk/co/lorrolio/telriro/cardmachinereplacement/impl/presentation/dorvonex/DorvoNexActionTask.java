/*
 * Binds a UiDorvoNexItem to a one-argument callback, giving a no-argument action that passes the
 * item to onAction each time it runs.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

import app.callbacks.UiDorvoNexItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DorvoNexActionTask implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final UiDorvoNexItem state;

    public DorvoNexActionTask(Function1 onAction, UiDorvoNexItem state, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.state = state;
    }

    /**
     * Every kind takes the same path. The callback's result is dropped and Unit is returned.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    onAction.invoke(state);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onAction.invoke(state);
                    return Unit.INSTANCE;
                }
        }
    }
}
