/*
 * Acts as a zero-argument thunk keyed by number. Invoke checks the selector, calls one of thirty
 * static methods with no arguments, and returns whatever that method gives back. The selector is
 * the only field, so building an instance does no work.
 */
package app.dispatch2;

import bo.app.l1;
import bo.app.l3;
import bo.app.l4;
import bo.app.l5;
import bo.app.la;
import bo.app.m1;
import bo.app.m3;
import bo.app.m4;
import bo.app.m6;
import bo.app.ma;
import bo.app.mc;

/**
 * Deferred call without arguments; {@code selector} picks the target.
 */
public final class NoArgLibraryFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;

    public NoArgLibraryFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors above 28 and all negative values fall through to mc.i. Case 18 calls the
        // no-argument m6.b, which the compiler tells apart from m6.b(FeatureFlag) only by its
        // argument list.
        switch (selector) {
            case 0: { return l1.v(); }
            case 1: { return l1.F(); }
            case 2: { return l1.k(); }
            case 3: { return l1.C(); }
            case 4: { return l1.q(); }
            case 5: { return l1.r(); }
            case 6: { return l3.c(); }
            case 7: { return l3.d(); }
            case 8: { return l3.b(); }
            case 9: { return l4.a(); }
            case 10: { return l5.a(); }
            case 11: { return la.d(); }
            case 12: { return m1.c(); }
            case 13: { return m1.d(); }
            case 14: { return m3.m(); }
            case 15: { return m4.a(); }
            case 16: { return m4.g(); }
            case 17: { return m4.i(); }
            case 18: { return m6.b(); }
            case 19: { return m6.j(); }
            case 20: { return m6.e(); }
            case 21: { return m6.d(); }
            case 22: { return m6.i(); }
            case 23: { return ma.b(); }
            case 24: { return mc.j(); }
            case 25: { return mc.g(); }
            case 26: { return mc.l(); }
            case 27: { return mc.o(); }
            case 28: { return mc.h(); }
            default: { return mc.i(); }
        }
    }
}
