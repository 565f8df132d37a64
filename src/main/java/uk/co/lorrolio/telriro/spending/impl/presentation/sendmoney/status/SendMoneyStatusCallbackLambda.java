/*
 * Casts its single argument to NavigationEvent, passes it to a wrapped Function1 and returns that
 * callback's result. Any other argument type fails with ClassCastException.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationEvent;

public final class SendMoneyStatusCallbackLambda implements Function1 {

    public final Function1 callback;

    public SendMoneyStatusCallbackLambda(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.callback.invoke((NavigationEvent) obj);
    }
}
