package app.dispatch2;

import bo.app.z0;


import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Delays invocations comprising two parameters. */
public final class JsonSupplier implements Function0 {
  public final String message;
  public final JSONObject json;
  public final int kind;

  public JsonSupplier(String message, JSONObject json, int kind) {
    this.kind = kind;
    this.message = message;
    this.json = json;
  }

  /**
   * Kind 0 calls z0.b and any other kind Braze's custom-JSON failure message, both with the message then the JSON object
   * as captured.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return z0.b(message, json);
      default:
        // Braze's own log message (private in its jar), written out.
                return "Failed to set custom json attribute " + message + " with value \n" + com.braze.support.JsonUtils.getPrettyPrintedString(json) + '.';
    }
  }
}
