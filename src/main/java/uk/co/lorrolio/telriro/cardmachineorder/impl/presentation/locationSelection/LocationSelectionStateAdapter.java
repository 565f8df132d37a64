package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class LocationSelectionStateAdapter implements OneArgAction {

    public final OneArgAction delegate;

    public LocationSelectionStateAdapter(OneArgAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a NavigationDestination throws ClassCastException here.
        return LocationSelectionScreenKt$LocationSelectionScreen$1$1.access$invoke$forwardEvent(delegate, (NavigationDestination) obj);
    }
}
