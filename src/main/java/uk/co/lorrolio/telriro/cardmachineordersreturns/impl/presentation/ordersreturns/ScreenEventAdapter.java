package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import functions.OneArgAction;

public final class ScreenEventAdapter implements OneArgAction {
    public final OneArgAction onEvent;

    public ScreenEventAdapter(OneArgAction oneArgAction) {
        this.onEvent = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ScreenEvent fails the cast before dispatch.
        return DorvoNexOrdersReturnsScreenKt$DorvoNexOrdersReturnsScreen$1$1.dispatchNavigation(this.onEvent, (ScreenEvent) obj);
    }
}
