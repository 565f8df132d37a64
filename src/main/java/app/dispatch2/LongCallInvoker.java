package app.dispatch2;

import bo.app.eb_2;
import bo.app.gb_2;
import bo.app.qd_2;
import bo.app.v5;

import functions.NoArgAction;

public final class LongCallInvoker implements NoArgAction {
    public final gb_2 target;
    public final long first;
    public final long second;
    public final Object extra;
    public final int selector;

    public LongCallInvoker(gb_2 target, long first, long second, Object extra, int selector) { this.target = target; this.first = first; this.second = second; this.extra = extra; this.selector = selector; }

    @Override
    public Object invoke() {
        int method = selector;
        long startMs = second;
        // Extra is cast only when invoke runs: to eb_2 for selector 0 and to qd_2 otherwise. A
        // wrong type therefore throws ClassCastException then, not at construction.
        switch (method) {
            case 0: return eb_2.a(target, first, startMs, (eb_2) extra);
            default:
                return v5.a(target, first, startMs, (qd_2) extra);
        }
    }
}
