/*
 * Like NoArgInvoker, picks one of thirty no-argument static calls by selector and runs it only on
 * invoke; this set spans w6 through y5, with eight w6 calls in cases 0 to 7.
 */
package app.dispatch2;

import bo.app.w6;
import bo.app.x3;
import bo.app.x4;
import bo.app.x6;
import bo.app.x8;
import bo.app.xb;
import bo.app.y3;
import bo.app.y4;
import bo.app.y5;

import kotlin.jvm.functions.Function0;

public final class NoArgInvokerO implements Function0 {
    public final int selector;

    public NoArgInvokerO(int selector) { this.selector = selector; }

    @Override
    public Object invoke() {
        // The x8.c and x8.d calls here take no arguments; ModelInvoker calls x8.c and x8.d with a
        // d8 argument, which are different overloads.
        switch (selector) {
            case 0: return w6.b();
            case 1: return w6.e();
            case 2: return w6.j();
            case 3: return w6.k();
            case 4: return w6.f();
            case 5: return w6.g();
            case 6: return w6.h();
            case 7: return w6.i();
            case 8: return x3.j();
            case 9: return x3.d();
            case 10: return x3.e();
            case 11: return x3.g();
            case 12: return x3.h();
            case 13: return x3.a();
            case 14: return x4.a();
            case 15: return x6.d();
            case 16: return x8.c();
            case 17: return x8.e();
            case 18: return x8.d();
            case 19: return xb.m();
            // Selectors 20 and 21 both go to y3, and 22 to 25 go to four y4 methods in the order
            // c, b, a, d.
            case 20: return y3.o();
            case 21: return y3.m();
            case 22: return y4.c();
            case 23: return y4.b();
            case 24: return y4.a();
            case 25: return y4.d();
            case 26: return y5.b();
            case 27: return y5.c();
            case 28: return y5.d();
            // Selectors outside 0 to 28, negative ones included, run y5.e.
            default:
                return y5.e();
        }
    }
}
