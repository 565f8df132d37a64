/*
 * No-argument action bound to a MaintenanceViewModel, where an integer kind picks one of two user
 * choices. Running it records an analytics event on the view-model's tracker and then pushes the
 * matching state into its events holder.
 */
package uk.co.lorrolio.telriro.maintenance.impl.presentation;

import app.analytics.events.SelectedOpenWebEvent;
import app.analytics.events.SelectedUpdateNowEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MaintenanceStateAction implements Function0<Object> {
    /**
     * Only 0 selects the update-now path, and every other value, including negative ones, selects
     * the open-web path.
     */
    public final int kind;
    public final MaintenanceViewModel owner;

    public MaintenanceStateAction(MaintenanceViewModel maintenanceViewModel, int i) {
        this.kind = i;
        this.owner = maintenanceViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MaintenanceViewModel maintenanceViewModel = this.owner;
                // The event is tracked before the state is set, so analytics records the tap
                // before any observer reacts to UpdateNowState.
                maintenanceViewModel.tracker.track(SelectedUpdateNowEvent.EVENT);
                maintenanceViewModel.events.setValue(events.UpdateNowState.INSTANCE);
                return Unit.INSTANCE;
            default:
                MaintenanceViewModel maintenanceViewModel2 = this.owner;
                maintenanceViewModel2.tracker.track(SelectedOpenWebEvent.EVENT);
                // Each call replaces the current events value with the same singleton, so repeated
                // taps set an equal value again instead of queuing new ones.
                maintenanceViewModel2.events.setValue(events.OpenWebState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
