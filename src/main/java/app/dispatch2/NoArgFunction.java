/*
 * Keeps only an int selector. On invoke it calls one of thirty static no-argument methods and
 * returns that method's result. Nothing else is stored, so an instance can be reused and each
 * invoke repeats the same call.
 */
package app.dispatch2;

import bo.app.mc;
import bo.app.md;
import bo.app.me;
import bo.app.n1;
import bo.app.ne;
import bo.app.oe;
import bo.app.p1;
import bo.app.p5;

/**
 * Deferred call without arguments; {@code selector} picks the target.
 */
public final class NoArgFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;

    public NoArgFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each map to one method. 29, any larger value and any negative value
        // all call p5.b. The cases follow the selector numbers, not the method names: 26 calls
        // p1.g, after 20 to 25 call p1.d through p1.l.
        switch (selector) {
            case 0: { return mc.m(); }
            case 1: { return mc.k(); }
            case 2: { return mc.n(); }
            case 3: { return md.c(); }
            case 4: { return me.a(); }
            case 5: { return me.b(); }
            case 6: { return n1.a(); }
            case 7: { return n1.b(); }
            case 8: { return ne.m(); }
            case 9: { return ne.k(); }
            case 10: { return ne.d(); }
            case 11: { return ne.e(); }
            case 12: { return ne.f(); }
            case 13: { return ne.i(); }
            case 14: { return oe.a(); }
            case 15: { return oe.b(); }
            case 16: { return oe.c(); }
            case 17: { return oe.d(); }
            case 18: { return oe.e(); }
            case 19: { return oe.f(); }
            case 20: { return p1.d(); }
            case 21: { return p1.h(); }
            case 22: { return p1.i(); }
            case 23: { return p1.j(); }
            case 24: { return p1.k(); }
            case 25: { return p1.l(); }
            case 26: { return p1.g(); }
            case 27: { return p5.a(); }
            case 28: { return p5.d(); }
            default: { return p5.b(); }
        }
    }
}
