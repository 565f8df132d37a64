package app.dispatch2;

import bo.app.f1;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

public final class GeofenceInvoker implements Function0 {
    public final String text;
    public final GeofenceTransitionType transition;
    public final int selector;

    public GeofenceInvoker(String text, GeofenceTransitionType transition, int selector) { this.text = text; this.transition = transition; this.selector = selector; }

    @Override
    public Object invoke() {
        // The same two arguments go to f1.a for selector 0, or to Braze's geofence-report failure message for any
        // other value.
        switch (selector) {
            case 0: return f1.a(text, transition);
            default:
                // Braze's own log message (private in its jar), written out.
                return "Failed to record geofence " + text + " transition with transition type " + transition + '.';
        }
    }
}
