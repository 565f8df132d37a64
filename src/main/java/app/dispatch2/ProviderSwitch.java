package app.dispatch2;

import bo.app.a6_2;
import bo.app.ae_2;
import bo.app.b4_2;
import bo.app.b_2;
import bo.app.bb_2;
import bo.app.bc_2;
import bo.app.bd;
import bo.app.c0_2;
import bo.app.c5_2;
import bo.app.c_2;
import bo.app.cd_2;
import bo.app.d6_2;
import bo.app.d_2;
import bo.app.de_2;

import functions.NoArgAction;

/** Stateless supplier backed by static calls; the kind selects the call. */
public final class ProviderSwitch implements NoArgAction {
  /**
   * Callers keep the kind as a plain int, so renumbering the cases changes which call existing
   * suppliers make.
   */
  public final int kind;

  public ProviderSwitch(int kind) {
    this.kind = kind;
  }

  /**
   * Kinds 0 to 28 map to one static call each. 29 and any other value, negatives included, reach
   * de_2.k.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return a6_2.e0();
      case 1:
        return a6_2.V();
      case 2:
        return a6_2.W();
      case 3:
        return ae_2.a();
      case 4:
        return b_2.b();
      case 5:
        return b4_2.a();
      case 6:
        return b4_2.b();
      case 7:
        return b4_2.c();
      case 8:
        return bb_2.a();
      case 9:
        return bb_2.b();
      case 10:
        return bb_2.c();
      case 11:
        return bc_2.d();
      case 12:
        return bd.b();
      case 13:
        return bd.c();
      case 14:
        return c_2.b();
      case 15:
        return c0_2.a();
      case 16:
        return c0_2.b();
      case 17:
        return c5_2.m();
      case 18:
        return cd_2.d();
      case 19:
        return cd_2.b();
      case 20:
        return cd_2.c();
      case 21:
        return d_2.b();
      case 22:
        return d6_2.b();
      case 23:
        return de_2.g();
      case 24:
        return de_2.b();
      case 25:
        return de_2.d();
      case 26:
        return de_2.e();
      case 27:
        return de_2.i();
      case 28:
        return de_2.h();
      default:
        return de_2.k();
    }
  }
}
