package app.dispatch2;

import bo.app.z0_2;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import functions.NoArgAction;

/** Delayed supplier around properties payloads. */
public final class PropertiesSupplier implements NoArgAction {
  public final String message;
  public final BrazeProperties properties;
  public final int kind;

  public PropertiesSupplier(String message, BrazeProperties properties, int kind) {
    this.kind = kind;
    this.message = message;
    this.properties = properties;
  }

  /**
   * Kind 0 calls z0_2.b and any other kind Braze.F1, each with the message followed by the
   * properties as captured.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return z0_2.b(message, properties);
      default:
        return Braze.F1(message, properties);
    }
  }
}
