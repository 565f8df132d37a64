package app.dispatch2;

import bo.app.a6_2;
import bo.app.de_2;
import bo.app.ge_2;
import bo.app.h8;
import bo.app.rd_2;
import bo.app.sd;

import functions.NoArgAction;

/** Deferred call on a captured model; the kind selects the call. */
public final class ModelSupplier implements NoArgAction {
  public final h8 model;
  public final int kind;

  public ModelSupplier(h8 model, int kind) {
    this.kind = kind;
    this.model = model;
  }

  /**
   * Every branch receives the same captured model. Kinds 0 to 9 each pick one call, and 10 or any
   * other value reaches sd.c.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return a6_2.a(model);
      case 1:
        return de_2.c(model);
      case 2:
        return de_2.d(model);
      case 3:
        return de_2.g(model);
      case 4:
        return de_2.f(model);
      case 5:
        return ge_2.b(model);
      case 6:
        return ge_2.c(model);
      case 7:
        return ge_2.d(model);
      case 8:
        return rd_2.a(model);
      case 9:
        return sd.b(model);
      default:
        return sd.c(model);
    }
  }
}
