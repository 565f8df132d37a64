package app.dispatch2;

import bo.app.j1;
import bo.app.z0;

import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

/** Deferred call on a captured location; the kind selects the call. */
public final class LocationProvider implements Function0 {
  public final IBrazeLocation location;
  public final int kind;

  public LocationProvider(IBrazeLocation location, int kind) {
    this.kind = kind;
    this.location = location;
  }

  /**
   * Kind 0 calls j1.b, kind 1 z0.b and any other value Braze's location-success message, each with the
   * captured location.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return j1.b(location);
      case 1:
        return z0.b(location);
      default:
        // Braze's own log message (private in its jar), written out.
                return "Single location request was successful, requesting Geofence refresh. Location:\n" + location;
    }
  }
}
