package app.dispatch2;

import bo.app.r1_2;

import functions.NoArgAction;

import java.util.ArrayList;

/**
 * The constructor keeps the items list itself, not a copy.
 */
public final class ListPairInvoker implements NoArgAction {
    public final r1_2 target;
    public final ArrayList items;
    public final int selector;

    public ListPairInvoker(r1_2 target, ArrayList items, int selector) { this.target = target; this.items = items; this.selector = selector; }

    @Override
    public Object invoke() {
        // Only selector 0 reaches b; every other value, negative ones too, runs a.
        if (selector != 0) {
            return r1_2.a(target, items);
        }
        return r1_2.b(target, items);
    }
}
