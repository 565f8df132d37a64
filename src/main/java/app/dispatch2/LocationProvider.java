package app.dispatch2;

import bo.app.j1_2;
import bo.app.z0_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import functions.NoArgAction;

/** Deferred call on a captured location; the kind selects the call. */
public final class LocationProvider implements NoArgAction {
  public final IBrazeLocation location;
  public final int kind;

  public LocationProvider(IBrazeLocation location, int kind) {
    this.kind = kind;
    this.location = location;
  }

  /**
   * Kind 0 calls j1_2.b, kind 1 z0_2.b and any other value BrazeGeofenceManager.I, each with the
   * captured location.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return j1_2.b(location);
      case 1:
        return z0_2.b(location);
      default:
        return BrazeGeofenceManager.I(location);
    }
  }
}
