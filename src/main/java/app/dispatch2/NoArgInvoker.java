package app.dispatch2;

import bo.app.rc_2;
import bo.app.rd_2;
import bo.app.sa;
import bo.app.t1_2;
import bo.app.tc_2;
import bo.app.u1_2;
import bo.app.u3_2;
import bo.app.u4_2;
import bo.app.u_2;
import bo.app.ub_2;
import bo.app.v1_2;
import bo.app.w1_2;
import bo.app.w3;
import bo.app.w6_2;

import functions.NoArgAction;

/**
 * Holds no state: selector alone picks one of thirty parameterless static calls, so equal
 * selectors always run the same call.
 */
public final class NoArgInvoker implements NoArgAction {
    public final int selector;

    public NoArgInvoker(int selector) { this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return rc_2.c();
            case 1: return rc_2.h();
            case 2: return rc_2.Q();
            case 3: return rc_2.x();
            case 4: return rd_2.a();
            case 5: return sa.b();
            case 6: return t1_2.a();
            case 7: return tc_2.b();
            case 8: return u_2.h();
            case 9: return u_2.n();
            case 10: return u_2.m();
            case 11: return u1_2.a();
            case 12: return u3_2.a();
            case 13: return u3_2.b();
            case 14: return u4_2.a();
            case 15: return ub_2.j();
            case 16: return ub_2.d();
            case 17: return ub_2.h();
            case 18: return ub_2.e();
            case 19: return ub_2.f();
            case 20: return ub_2.b();
            case 21: return v1_2.a();
            case 22: return w1_2.c();
            case 23: return w1_2.m();
            case 24: return w1_2.j();
            case 25: return w1_2.e();
            case 26: return w1_2.b();
            case 27: return w3.a();
            case 28: return w6_2.c();
            // Any selector above 28 or below 0 runs w6_2.d, so an out-of-range value runs this
            // call instead of throwing.
            default:
                return w6_2.d();
        }
    }
}
