/*
 * Holds a string and a selector so that one of thirty static methods can be called later. Invoke
 * forwards the stored string unchanged, with no null check, and returns the target's result.
 */
package app.dispatch2;

import bo.app.l3;
import bo.app.m4;
import bo.app.m6;
import bo.app.ma;
import bo.app.nb;
import bo.app.ne;
import bo.app.oa;
import bo.app.p1;
import bo.app.p5;
import bo.app.q5;
import bo.app.q9;
import bo.app.r1;
import bo.app.rc;
import bo.app.rd;
import bo.app.sd;

/**
 * Deferred call on a string; {@code selector} picks the target.
 */
public final class StringArgFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final String input;

    public StringArgFunction(String input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        String s = input;
        // Selectors 0 to 28 map one to one. 29, larger values and negatives all call sd.e.
        switch (selector) {
            case 0: { return l3.c(s); }
            case 1: { return m4.a(s); }
            case 2: { return m6.d(s); }
            // Because s is declared String, these m6 calls resolve to String overloads. They
            // differ from m6.a(FeatureFlag) and m6.a(m6, long) called elsewhere.
            case 3: { return m6.a(s); }
            case 4: { return m6.b(s); }
            case 5: { return ma.b(s); }
            case 6: { return nb.a(s); }
            case 7: { return ne.a(s); }
            case 8: { return oa.b(s); }
            case 9: { return bo.app.p.a(s); }
            case 10: { return p1.a(s); }
            case 11: { return p5.a(s); }
            case 12: { return bo.app.q.b(s); }
            case 13: { return bo.app.q.c(s); }
            case 14: { return bo.app.q.h(s); }
            case 15: { return bo.app.q.i(s); }
            case 16: { return bo.app.q.f(s); }
            case 17: { return bo.app.q.d(s); }
            case 18: { return bo.app.q.e(s); }
            case 19: { return q5.c(s); }
            case 20: { return q5.a(s); }
            case 21: { return q5.b(s); }
            case 22: { return q5.d(s); }
            case 23: { return q9.c(s); }
            case 24: { return q9.a(s); }
            case 25: { return r1.a(s); }
            // Only selector 26 passes a second argument, and it is a fixed string literal,
            // identical for every instance.
            case 26: { return rc.a(s, "33.1.0"); }
            case 27: { return rd.c(s); }
            case 28: { return rd.a(s); }
            default: { return sd.e(s); }
        }
    }
}
