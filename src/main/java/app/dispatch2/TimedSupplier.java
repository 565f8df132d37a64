package app.dispatch2;

import bo.app.ge_2;
import bo.app.x7;

import functions.NoArgAction;

/** Deferred call with a captured time value and owner; the kind selects the call. */
public final class TimedSupplier implements NoArgAction {
  public final long startTime;
  public final x7 owner;
  public final int kind;

  public TimedSupplier(long startTime, x7 owner, int kind) {
    this.kind = kind;
    this.startTime = startTime;
    this.owner = owner;
  }

  /**
   * Kind 0 calls ge_2.a and any other kind ge_2.b, both with the time value first and the owner
   * second.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ge_2.a(startTime, owner);
      default:
        return ge_2.b(startTime, owner);
    }
  }
}
