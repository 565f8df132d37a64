/*
 * Defers building a Braze geofence log message until the function is invoked. The operation code
 * fixed at construction picks the message, and the text reads the manager's values at invoke time,
 * not at construction.
 */
package app.geofence;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerCall implements Function0 {
    public final BrazeGeofenceManager manager;
    public final int operation;
    public GeofenceManagerCall(BrazeGeofenceManager brazeGeofenceManager, int i) {
        this.operation = i;
        this.manager = brazeGeofenceManager;
    }

    @Override
    public final Object invoke() {
        int i = this.operation;
        BrazeGeofenceManager brazeGeofenceManager = this.manager;
        // Operations 0, 1 and 2 have their own message; any other value, including negatives, gets the last.
        switch(i) {
            // Braze's own log messages (private in its jar), written out.
            case 0:
                return "Geofences enabled status newly set to " + brazeGeofenceManager.isGeofencesEnabled() + " during server config update.";
            case 1:
                return "Max number to register newly set to " + brazeGeofenceManager.getMaxNumToRegister() + " via server config.";
            case 2:
                return "Reached maximum number of new geofences: " + brazeGeofenceManager.getMaxNumToRegister();
            default:
                // The count is the current size of the manager's geofence collection, so a size of
                // 5 gives "Added 5 new geofences to local storage."
                return "Added " + brazeGeofenceManager.getBrazeGeofences().size() + " new geofences to local storage.";
        }
    }
}
