package app.dispatch2;

import bo.app.mc_2;
import bo.app.md;
import bo.app.me_2;
import bo.app.n1_2;
import bo.app.ne;
import bo.app.oe_2;
import bo.app.p1_2;
import bo.app.p5;

/**
 * Deferred call without arguments; {@code selector} picks the target.
 */
public final class NoArgFunction implements functions.NoArgAction {
    public final int selector;

    /**
     * Separate from NoArgLibraryFunction; the two classes do not share selector numbers.
     */
    public NoArgFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Every invoke calls the target anew, with no cached result. Cases 0 to 28 are positional,
        // and 29 or any other value reaches the default.
        switch (selector) {
            case 0: { return mc_2.m(); }
            case 1: { return mc_2.k(); }
            case 2: { return mc_2.n(); }
            case 3: { return md.c(); }
            case 4: { return me_2.a(); }
            case 5: { return me_2.b(); }
            case 6: { return n1_2.a(); }
            case 7: { return n1_2.b(); }
            case 8: { return ne.m(); }
            case 9: { return ne.k(); }
            case 10: { return ne.d(); }
            case 11: { return ne.e(); }
            case 12: { return ne.f(); }
            case 13: { return ne.i(); }
            case 14: { return oe_2.a(); }
            case 15: { return oe_2.b(); }
            case 16: { return oe_2.c(); }
            case 17: { return oe_2.d(); }
            case 18: { return oe_2.e(); }
            case 19: { return oe_2.f(); }
            case 20: { return p1_2.d(); }
            case 21: { return p1_2.h(); }
            case 22: { return p1_2.i(); }
            case 23: { return p1_2.j(); }
            case 24: { return p1_2.k(); }
            case 25: { return p1_2.l(); }
            case 26: { return p1_2.g(); }
            case 27: { return p5.a(); }
            case 28: { return p5.d(); }
            default: { return p5.b(); }
        }
    }
}
