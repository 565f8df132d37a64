/*
 * Maps a selector fixed at construction to one of thirty no-argument static calls, and runs that
 * call only when invoke is called, returning its result. Several classes supply more than one
 * method: four come from rc, three from u, six from ub and five from w1.
 */
package app.dispatch2;

import bo.app.rc;
import bo.app.rd;
import bo.app.sa;
import bo.app.t1;
import bo.app.tc;
import bo.app.u1;
import bo.app.u3;
import bo.app.u4;
import bo.app.u;
import bo.app.ub;
import bo.app.v1;
import bo.app.w1;
import bo.app.w3;
import bo.app.w6;

import kotlin.jvm.functions.Function0;

public final class NoArgInvoker implements Function0 {
    public final int selector;

    public NoArgInvoker(int selector) { this.selector = selector; }

    @Override
    public Object invoke() {
        // The mapping is positional: an instance built with 22 runs w1.c and one built with 25
        // runs w1.e, so renumbering a case changes what existing instances run.
        switch (selector) {
            case 0: return rc.c();
            case 1: return rc.h();
            case 2: return rc.Q();
            case 3: return rc.x();
            case 4: return rd.a();
            case 5: return sa.b();
            case 6: return t1.a();
            case 7: return tc.b();
            case 8: return u.h();
            case 9: return u.n();
            case 10: return u.m();
            case 11: return u1.a();
            case 12: return u3.a();
            case 13: return u3.b();
            case 14: return u4.a();
            case 15: return ub.j();
            case 16: return ub.d();
            case 17: return ub.h();
            case 18: return ub.e();
            case 19: return ub.f();
            case 20: return ub.b();
            case 21: return v1.a();
            case 22: return w1.c();
            case 23: return w1.m();
            case 24: return w1.j();
            case 25: return w1.e();
            case 26: return w1.b();
            case 27: return w3.a();
            case 28: return w6.c();
            // Any selector above 28 or below 0 runs w6.d, so an out-of-range value runs this
            // call instead of throwing.
            default:
                return w6.d();
        }
    }
}
