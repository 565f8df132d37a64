package app.dispatch2;

import bo.app.z0;

import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

/** Delayed supplier around properties payloads. */
public final class PropertiesSupplier implements Function0 {
  public final String message;
  public final BrazeProperties properties;
  public final int kind;

  public PropertiesSupplier(String message, BrazeProperties properties, int kind) {
    this.kind = kind;
    this.message = message;
    this.properties = properties;
  }

  /**
   * Kind 0 calls z0.b and any other kind Braze's custom-event message, each with the message followed by the
   * properties as captured.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return z0.b(message, properties);
      default:
        // Braze's own log message (private in its jar), written out.
                return "Logging custom event " + message + " and properties " + properties;
    }
  }
}
