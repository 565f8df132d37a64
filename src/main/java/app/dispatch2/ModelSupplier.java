/*
 * Holds one h8 model and, when invoked, returns the result of one static call on it chosen by
 * kind: 0 goes to a6, 1 to 4 to de, 5 to 7 to ge, 8 to rd and 9 to sd.b.
 */
package app.dispatch2;

import bo.app.a6;
import bo.app.de;
import bo.app.ge;
import bo.app.h8;
import bo.app.rd;
import bo.app.sd;

import kotlin.jvm.functions.Function0;

/** Deferred call on a captured model; the kind selects the call. */
public final class ModelSupplier implements Function0 {
  public final h8 model;
  public final int kind;

  public ModelSupplier(h8 model, int kind) {
    this.kind = kind;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return a6.a(model);
      case 1:
        return de.c(model);
      case 2:
        return de.d(model);
      case 3:
        return de.g(model);
      case 4:
        return de.f(model);
      case 5:
        return ge.b(model);
      case 6:
        return ge.c(model);
      case 7:
        return ge.d(model);
      case 8:
        return rd.a(model);
      case 9:
        return sd.b(model);
      // Any kind not listed, 10 or above or negative, ends at sd.c.
      default:
        return sd.c(model);
    }
  }
}
