package uk.co.lorrolio.telriro.spending.impl.presentation.loading;

import functions.OneArgAction;

import app.navigation4.NavigationEvent;

public final class SpendingLoadingScreenAction implements OneArgAction {
    public final OneArgAction callback;

    public SpendingLoadingScreenAction(OneArgAction oneArgAction) {
        this.callback = oneArgAction;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object argument) {
        // A non-NavigationEvent argument fails this cast with ClassCastException, before the
        // callback is reached. The callback is passed on unchanged.
        NavigationEvent navigationEvent = (NavigationEvent) argument;
        return SpendingLoadingScreenKt$SpendingLoadingScreen$1$1.invokeNavigation(this.callback, navigationEvent);
    }
}
