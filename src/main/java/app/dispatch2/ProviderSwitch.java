/*
 * Turns one int into a deferred call: each instance stores only a kind, and invoke returns
 * whatever the selected no-argument static method of a6, ae, b, b4, bb, bc, bd, c, c0, c5, cd, d,
 * d6 or de returns. Instances share no state, so two with the same kind call the same method each
 * time invoke runs.
 */
package app.dispatch2;

import bo.app.a6;
import bo.app.ae;
import bo.app.b4;
import bo.app.b;
import bo.app.bb;
import bo.app.bc;
import bo.app.bd;
import bo.app.c0;
import bo.app.c5;
import bo.app.c;
import bo.app.cd;
import bo.app.d6;
import bo.app.d;
import bo.app.de;

import kotlin.jvm.functions.Function0;

/** Stateless supplier backed by static calls; the kind selects the call. */
public final class ProviderSwitch implements Function0 {
  /**
   * Final and set once, so an instance calls the same method on every invoke.
   */
  public final int kind;

  public ProviderSwitch(int kind) {
    this.kind = kind;
  }

  /**
   * Kinds 0 to 28 map to one static call each. 29 and any other value, negatives included, reach
   * de.k.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return a6.e0();
      case 1:
        return a6.V();
      case 2:
        return a6.W();
      case 3:
        return ae.a();
      case 4:
        return b.b();
      case 5:
        return b4.a();
      case 6:
        return b4.b();
      case 7:
        return b4.c();
      case 8:
        return bb.a();
      case 9:
        return bb.b();
      case 10:
        return bb.c();
      case 11:
        return bc.d();
      case 12:
        return bd.b();
      case 13:
        return bd.c();
      case 14:
        return c.b();
      case 15:
        return c0.a();
      case 16:
        return c0.b();
      case 17:
        return c5.m();
      case 18:
        return cd.d();
      case 19:
        return cd.b();
      case 20:
        return cd.c();
      case 21:
        return d.b();
      case 22:
        return d6.b();
      // Each number is a fixed code, so renumbering a case changes which call any instance built
      // with that kind makes.
      case 23:
        return de.g();
      case 24:
        return de.b();
      case 25:
        return de.d();
      case 26:
        return de.e();
      case 27:
        return de.i();
      case 28:
        return de.h();
      default:
        return de.k();
    }
  }
}
