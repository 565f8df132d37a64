package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class NavigationEventCallback implements OneArgAction {
    public final OneArgAction delegate;

    public NavigationEventCallback(OneArgAction oneArgAction) {
        this.delegate = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NavigationDestination; any other type throws ClassCastException
        // here.
        return OrderConfirmationScreenKt$OrderConfirmationScreen$1$1.forwardNavigationEvent(this.delegate, (NavigationDestination) obj);
    }
}
