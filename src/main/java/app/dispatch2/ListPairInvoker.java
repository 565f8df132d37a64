/*
 * Defers a call that passes the stored r1 target and list to r1: selector 0 runs r1.b, and any
 * nonzero value, negatives included, runs r1.a.
 */
package app.dispatch2;

import bo.app.r1;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ListPairInvoker implements Function0 {
    public final r1 target;
    public final ArrayList items;
    public final int selector;

    public ListPairInvoker(r1 target, ArrayList items, int selector) { this.target = target; this.items = items; this.selector = selector; }

    @Override
    public Object invoke() {
        if (selector != 0) {
            return r1.a(target, items);
        }
        return r1.b(target, items);
    }
}
