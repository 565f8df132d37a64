package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class NavigationEventMapper implements OneArgAction {
    public final OneArgAction onNavigate;

    public NavigationEventMapper(OneArgAction oneArgAction) {
        this.onNavigate = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NavigationDestination. Anything else throws ClassCastException
        // before dispatch.
        NavigationDestination it = (NavigationDestination) obj;
        return ContactSelectionScreenKt$ContactSelectionScreen$1$1.dispatchNavigationEvent(this.onNavigate, it);
    }
}
