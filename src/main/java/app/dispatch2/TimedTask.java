package app.dispatch2;

import bo.app.x3;

import kotlin.jvm.functions.Function0;

/** Deferred call on a captured owner and time value; the kind selects the call. */
public final class TimedTask implements Function0 {
  public final long startTime;
  public final x3 owner;
  public final int kind;

  public TimedTask(long startTime, x3 owner, int kind) {
    this.kind = kind;
    this.startTime = startTime;
    this.owner = owner;
  }

  /**
   * Kind 0 calls b and every other kind calls a, each with the captured time value and owner.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return x3.b(startTime, owner);
      default:
        return x3.a(startTime, owner);
    }
  }
}
