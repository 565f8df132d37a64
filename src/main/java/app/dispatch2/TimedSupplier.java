package app.dispatch2;

import bo.app.ge;
import bo.app.x7;

import kotlin.jvm.functions.Function0;

/** Deferred call with a captured time value and owner; the kind selects the call. */
public final class TimedSupplier implements Function0 {
  public final long startTime;
  public final x7 owner;
  public final int kind;

  public TimedSupplier(long startTime, x7 owner, int kind) {
    this.kind = kind;
    this.startTime = startTime;
    this.owner = owner;
  }

  /**
   * Kind 0 calls ge.a and any other kind ge.b, both with the time value first and the owner
   * second.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ge.a(startTime, owner);
      default:
        return ge.b(startTime, owner);
    }
  }
}
