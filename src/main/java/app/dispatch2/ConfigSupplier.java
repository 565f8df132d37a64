package app.dispatch2;

import bo.app.j4_2;
import bo.app.jd_2;
import bo.app.k4_2;
import bo.app.k8_2;
import bo.app.k_2;
import bo.app.kb_2;
import bo.app.l1_2;

import functions.NoArgAction;

/** Stateless supplier backed by static calls; the kind selects the call. */
public final class ConfigSupplier implements NoArgAction {
  /**
   * Callers keep the kind as a plain int, so renumbering the cases changes which call existing
   * suppliers make.
   */
  public final int kind;

  public ConfigSupplier(int kind) {
    this.kind = kind;
  }

  /**
   * Kinds 0 to 28 map to one call each. 29 and any other value, negatives included, reach l1_2.o.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return j4_2.d();
      case 1:
        return jd_2.m();
      case 2:
        return k_2.a();
      case 3:
        return k_2.b();
      case 4:
        return k4_2.f();
      case 5:
        return k4_2.h();
      case 6:
        return k4_2.i();
      case 7:
        return k4_2.j();
      case 8:
        return k4_2.d();
      case 9:
        return k8_2.a();
      case 10:
        return kb_2.b();
      case 11:
        // Kinds 11 onward all call static members of l1_2.
        return l1_2.t();
      case 12:
        return l1_2.z();
      case 13:
        return l1_2.B();
      case 14:
        return l1_2.b();
      case 15:
        return l1_2.w();
      case 16:
        return l1_2.E();
      case 17:
        return l1_2.s();
      case 18:
        return l1_2.g();
      case 19:
        return l1_2.y();
      case 20:
        return l1_2.u();
      case 21:
        return l1_2.a();
      case 22:
        return l1_2.l();
      case 23:
        return l1_2.m();
      case 24:
        return l1_2.n();
      case 25:
        return l1_2.c();
      case 26:
        return l1_2.j();
      case 27:
        return l1_2.e();
      case 28:
        return l1_2.i();
      default:
        return l1_2.o();
    }
  }
}
