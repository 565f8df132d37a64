package app.dispatch2;

import bo.app.j4;
import bo.app.jd;
import bo.app.k4;
import bo.app.k8;
import bo.app.k;
import bo.app.kb;
import bo.app.l1;

import kotlin.jvm.functions.Function0;

/** Stateless supplier backed by static calls; the kind selects the call. */
public final class ConfigSupplier implements Function0 {
  /**
   * Callers keep the kind as a plain int, so renumbering the cases changes which call existing
   * suppliers make.
   */
  public final int kind;

  public ConfigSupplier(int kind) {
    this.kind = kind;
  }

  /**
   * Kinds 0 to 28 map to one call each. 29 and any other value, negatives included, reach l1.o.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return j4.d();
      case 1:
        return jd.m();
      case 2:
        return k.a();
      case 3:
        return k.b();
      case 4:
        return k4.f();
      case 5:
        return k4.h();
      case 6:
        return k4.i();
      case 7:
        return k4.j();
      case 8:
        return k4.d();
      case 9:
        return k8.a();
      case 10:
        return kb.b();
      case 11:
        // Kinds 11 onward all call static members of l1.
        return l1.t();
      case 12:
        return l1.z();
      case 13:
        return l1.B();
      case 14:
        return l1.b();
      case 15:
        return l1.w();
      case 16:
        return l1.E();
      case 17:
        return l1.s();
      case 18:
        return l1.g();
      case 19:
        return l1.y();
      case 20:
        return l1.u();
      case 21:
        return l1.a();
      case 22:
        return l1.l();
      case 23:
        return l1.m();
      case 24:
        return l1.n();
      case 25:
        return l1.c();
      case 26:
        return l1.j();
      case 27:
        return l1.e();
      case 28:
        return l1.i();
      default:
        return l1.o();
    }
  }
}
