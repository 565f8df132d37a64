package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status;

import functions.OneArgAction;

import app.navigation4.NavigationEvent;

/**
 * Adapts a NavigationEvent argument into a call that also carries the wrapped callback.
 */
public final class SendMoneyStatusCallbackLambda implements OneArgAction {

    public final OneArgAction callback;

    public SendMoneyStatusCallbackLambda(OneArgAction callback) {
        this.callback = callback;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        // A non-NavigationEvent argument throws ClassCastException; the delegate's result is
        // returned as is.
        return SendMoneyStatusScreenKt$SendMoneyStatusScreen$1$1.invokeNavigation(this.callback, (NavigationEvent) obj);
    }
}
