package app.dispatch2;

import bo.app.w6_2;
import bo.app.x3_2;
import bo.app.x4_2;
import bo.app.x6_2;
import bo.app.x8_2;
import bo.app.xb_2;
import bo.app.y3_2;
import bo.app.y4_2;
import bo.app.y5_2;

import functions.NoArgAction;

/**
 * A third parameterless dispatcher over another set of calls; its selector numbers do not match
 * those of NoArgInvoker or StaticNoArgInvoker.
 */
public final class NoArgInvokerO implements NoArgAction {
    public final int selector;

    public NoArgInvokerO(int selector) { this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return w6_2.b();
            case 1: return w6_2.e();
            case 2: return w6_2.j();
            case 3: return w6_2.k();
            case 4: return w6_2.f();
            case 5: return w6_2.g();
            case 6: return w6_2.h();
            case 7: return w6_2.i();
            case 8: return x3_2.j();
            case 9: return x3_2.d();
            case 10: return x3_2.e();
            case 11: return x3_2.g();
            case 12: return x3_2.h();
            case 13: return x3_2.a();
            case 14: return x4_2.a();
            case 15: return x6_2.d();
            case 16: return x8_2.c();
            case 17: return x8_2.e();
            case 18: return x8_2.d();
            case 19: return xb_2.m();
            case 20: return y3_2.o();
            case 21: return y3_2.m();
            case 22: return y4_2.c();
            case 23: return y4_2.b();
            case 24: return y4_2.a();
            case 25: return y4_2.d();
            case 26: return y5_2.b();
            case 27: return y5_2.c();
            case 28: return y5_2.d();
            // Selectors outside 0 to 28, negative ones included, run y5_2.e.
            default:
                return y5_2.e();
        }
    }
}
