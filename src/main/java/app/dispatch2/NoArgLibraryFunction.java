package app.dispatch2;

import bo.app.l1_2;
import bo.app.l3_2;
import bo.app.l4_2;
import bo.app.l5_2;
import bo.app.la_2;
import bo.app.m1;
import bo.app.m3_2;
import bo.app.m4_2;
import bo.app.m6_2;
import bo.app.ma;
import bo.app.mc_2;

/**
 * Deferred call without arguments; {@code selector} picks the target.
 */
public final class NoArgLibraryFunction implements functions.NoArgAction {
    public final int selector;

    /**
     * Holds no state besides the selector, so instances with the same selector behave identically.
     */
    public NoArgLibraryFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The target runs anew on every invoke and nothing is cached. Cases 0 to 28 are fixed
        // positions, and 29 or any value outside that range reaches the default. Inserting a case
        // shifts every later mapping, so append new targets instead.
        switch (selector) {
            case 0: { return l1_2.v(); }
            case 1: { return l1_2.F(); }
            case 2: { return l1_2.k(); }
            case 3: { return l1_2.C(); }
            case 4: { return l1_2.q(); }
            case 5: { return l1_2.r(); }
            case 6: { return l3_2.c(); }
            case 7: { return l3_2.d(); }
            case 8: { return l3_2.b(); }
            case 9: { return l4_2.a(); }
            case 10: { return l5_2.a(); }
            case 11: { return la_2.d(); }
            case 12: { return m1.c(); }
            case 13: { return m1.d(); }
            case 14: { return m3_2.m(); }
            case 15: { return m4_2.a(); }
            case 16: { return m4_2.g(); }
            case 17: { return m4_2.i(); }
            case 18: { return m6_2.b(); }
            case 19: { return m6_2.j(); }
            case 20: { return m6_2.e(); }
            case 21: { return m6_2.d(); }
            case 22: { return m6_2.i(); }
            case 23: { return ma.b(); }
            case 24: { return mc_2.j(); }
            case 25: { return mc_2.g(); }
            case 26: { return mc_2.l(); }
            case 27: { return mc_2.o(); }
            case 28: { return mc_2.h(); }
            default: { return mc_2.i(); }
        }
    }
}
