package app.dispatch2;

import bo.app.l1_2;

import functions.NoArgAction;

/** Deferred call on the captured owner; the kind selects the call. */
public final class ResultSupplier implements NoArgAction {
  public final l1_2 owner;
  public final int kind;

  public ResultSupplier(l1_2 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 0 calls l1_2.a, kind 1 calls l1_2.c and any other value calls l1_2.b, each on the owner.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return l1_2.a(owner);
      case 1:
        return l1_2.c(owner);
      default:
        return l1_2.b(owner);
    }
  }
}
