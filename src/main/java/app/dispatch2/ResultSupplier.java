package app.dispatch2;

import bo.app.l1;

import kotlin.jvm.functions.Function0;

/** Deferred call on the captured owner; the kind selects the call. */
public final class ResultSupplier implements Function0 {
  public final l1 owner;
  public final int kind;

  public ResultSupplier(l1 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 0 calls l1.a, kind 1 calls l1.c and any other value calls l1.b, each on the owner.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return l1.a(owner);
      case 1:
        return l1.c(owner);
      default:
        return l1.b(owner);
    }
  }
}
