package app.dispatch2;

import bo.app.x8;

import kotlin.jvm.functions.Function0;

/** Deferred call on the captured owner; the kind selects the call. */
public final class ValueSupplier implements Function0 {
  public final x8 owner;
  public final int kind;

  public ValueSupplier(x8 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 0 calls a on the owner and every other kind calls b.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return x8.a(owner);
      default:
        return x8.b(owner);
    }
  }
}
