package app.dispatch2;

import bo.app.z0;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/** Defers execution while keeping coordinate metadata. */
public final class LocationSupplier implements Function0 {
  public final Object target;
  public final double latitude;
  public final double longitude;
  public final int kind;

  /**
   * Fixes kind 2, the only branch that casts target to Braze. The other constructor stores a
   * String.
   */
  public LocationSupplier(double latitude, double longitude, Braze target) {
    kind = 2;
    this.latitude = latitude;
    this.longitude = longitude;
    this.target = target;
  }

  public LocationSupplier(String target, double latitude, double longitude, int kind) {
    this.kind = kind;
    this.target = target;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * Kinds 0 and 1 cast target to String. Every call takes latitude before longitude; the last kind
   * requests geofences on target.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          double latitude = this.latitude;
          double longitude = this.longitude;
          return z0.b((String) target, latitude, longitude);
        }
      case 1:
        {
          double longitude = this.longitude;
          // Braze's own log message (private in its jar), written out.
          return "Failed to set custom location attribute with key '" + target + "' and latitude '" + this.latitude
              + "' and longitude '" + longitude + '\'';
        }
      default:
        {
          Braze target = (Braze) this.target;
          // The SDK's own entry for this step.
          target.requestGeofences(this.latitude, this.longitude);
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
