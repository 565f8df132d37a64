package app.geofence;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerCall implements Function0 {
    public final BrazeGeofenceManager manager;
    public final int operation;
    /**
     * The manager is fixed at construction; each invoke call runs the chosen operation again on
     * it.
     */
    public GeofenceManagerCall(BrazeGeofenceManager brazeGeofenceManager, int i) {
        this.operation = i;
        this.manager = brazeGeofenceManager;
    }

    @Override
    public final Object invoke() {
        int i = this.operation;
        BrazeGeofenceManager brazeGeofenceManager = this.manager;
        // Operations 0, 1 and 2 call s, b and u; any other value, including negatives, calls x.
        switch(i) {
            case 0:
                return BrazeGeofenceManager.s(brazeGeofenceManager);
            case 1:
                return BrazeGeofenceManager.b(brazeGeofenceManager);
            case 2:
                return BrazeGeofenceManager.u(brazeGeofenceManager);
            default:
                return BrazeGeofenceManager.x(brazeGeofenceManager);
        }
    }
}
