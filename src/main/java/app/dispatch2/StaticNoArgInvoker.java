/*
 * Maps a selector to one of thirty no-argument static calls across thirteen classes, and runs that
 * call only when invoke is called, returning its result.
 */
package app.dispatch2;

import bo.app.e5;
import bo.app.eb;
import bo.app.f1;
import bo.app.f6;
import bo.app.fe;
import bo.app.g6;
import bo.app.g9;
import bo.app.ge;
import bo.app.h5;
import bo.app.i4;
import bo.app.ic;
import bo.app.j1;
import bo.app.j4;

import kotlin.jvm.functions.Function0;

public final class StaticNoArgInvoker implements Function0 {
    public final int selector;

    public StaticNoArgInvoker(int selector) { this.selector = selector; }

    @Override
    public Object invoke() {
        // The mapping is positional like NoArgInvoker's: 5 runs eb.i and 13 runs fe.a, so moving a
        // case changes what instances already built with that number run.
        switch (selector) {
            case 0: return e5.a();
            case 1: return eb.g();
            case 2: return eb.d();
            case 3: return eb.e();
            case 4: return eb.b();
            case 5: return eb.i();
            // These f1.a and f1.b calls take no arguments, unlike the forms with arguments used by
            // F1Invoker, F1LongInvoker and F1GeofenceInvoker.
            case 6: return f1.a();
            case 7: return f1.b();
            case 8: return f6.d();
            case 9: return f6.b();
            case 10: return f6.c();
            case 11: return fe.b();
            case 12: return fe.c();
            case 13: return fe.a();
            case 14: return g6.a();
            case 15: return g6.b();
            case 16: return g9.a();
            case 17: return g9.b();
            case 18: return ge.b();
            // Cases 19 to 22 call four h5 methods in the order b, e, d, c.
            case 19: return h5.b();
            case 20: return h5.e();
            case 21: return h5.d();
            case 22: return h5.c();
            case 23: return i4.b();
            case 24: return ic.b();
            case 25: return j1.b();
            case 26: return j1.a();
            case 27: return j4.a();
            case 28: return j4.b();
            // Selectors outside 0 to 28, negative ones included, run j4.c instead of throwing.
            default:
                return j4.c();
        }
    }
}
