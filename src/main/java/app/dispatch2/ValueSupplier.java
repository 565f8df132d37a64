package app.dispatch2;

import bo.app.x8_2;

import functions.NoArgAction;

/** Deferred call on the captured owner; the kind selects the call. */
public final class ValueSupplier implements NoArgAction {
  public final x8_2 owner;
  public final int kind;

  public ValueSupplier(x8_2 owner, int kind) {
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
        return x8_2.a(owner);
      default:
        return x8_2.b(owner);
    }
  }
}
