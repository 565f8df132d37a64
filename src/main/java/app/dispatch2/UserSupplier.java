package app.dispatch2;

import bo.app.z0;


import kotlin.jvm.functions.Function0;

/** Deferred call with a captured string and int; the kind selects the call. */
public final class UserSupplier implements Function0 {
  public final String value;
  public final int key;
  public final int kind;

  /**
   * Takes key before value, unlike the three-argument constructor, and fixes kind 2 so invoke
   * gives Braze's failed-download message.
   */
  public UserSupplier(int key, String value) {
    kind = 2;
    this.key = key;
    this.value = value;
  }

  public UserSupplier(String value, int key, int kind) {
    this.kind = kind;
    this.value = value;
    this.key = key;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      // Kind 0 passes value first and kind 1 passes key first.
      case 0:
        return z0.b(value, key);
      case 1:
        // Kinds 1 and up are Braze's own log messages (private in its jar), written out.
        return "Failed to increment custom attribute " + value + " by " + key + '.';
      default:
        return "HTTP response code was " + key + ". File with url " + value + " could not be downloaded.";
    }
  }
}
