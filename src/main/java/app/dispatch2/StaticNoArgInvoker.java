package app.dispatch2;

import bo.app.e5_2;
import bo.app.eb_2;
import bo.app.f1;
import bo.app.f6_2;
import bo.app.fe;
import bo.app.g6_2;
import bo.app.g9_2;
import bo.app.ge_2;
import bo.app.h5_2;
import bo.app.i4_2;
import bo.app.ic;
import bo.app.j1_2;
import bo.app.j4_2;

import functions.NoArgAction;

/**
 * Parameterless dispatch like NoArgInvoker but over a different set of calls, so the same selector
 * number means a different call here.
 */
public final class StaticNoArgInvoker implements NoArgAction {
    public final int selector;

    public StaticNoArgInvoker(int selector) { this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return e5_2.a();
            case 1: return eb_2.g();
            case 2: return eb_2.d();
            case 3: return eb_2.e();
            case 4: return eb_2.b();
            case 5: return eb_2.i();
            case 6: return f1.a();
            case 7: return f1.b();
            case 8: return f6_2.d();
            case 9: return f6_2.b();
            case 10: return f6_2.c();
            case 11: return fe.b();
            case 12: return fe.c();
            case 13: return fe.a();
            case 14: return g6_2.a();
            case 15: return g6_2.b();
            case 16: return g9_2.a();
            case 17: return g9_2.b();
            case 18: return ge_2.b();
            case 19: return h5_2.b();
            case 20: return h5_2.e();
            case 21: return h5_2.d();
            case 22: return h5_2.c();
            case 23: return i4_2.b();
            case 24: return ic.b();
            case 25: return j1_2.b();
            case 26: return j1_2.a();
            case 27: return j4_2.a();
            case 28: return j4_2.b();
            // Selectors outside 0 to 28, negative ones included, run j4_2.c instead of throwing.
            default:
                return j4_2.c();
        }
    }
}
