package app.dispatch2;

import bo.app.eb;
import bo.app.gb;
import bo.app.qd;
import bo.app.v5;

import kotlin.jvm.functions.Function0;

public final class LongCallInvoker implements Function0 {
    public final gb target;
    public final long first;
    public final long second;
    public final Object extra;
    public final int selector;

    public LongCallInvoker(gb target, long first, long second, Object extra, int selector) { this.target = target; this.first = first; this.second = second; this.extra = extra; this.selector = selector; }

    @Override
    public Object invoke() {
        int method = selector;
        long startMs = second;
        // Extra is cast only when invoke runs: to eb for selector 0 and to qd otherwise. A
        // wrong type therefore throws ClassCastException then, not at construction.
        switch (method) {
            case 0: return eb.a(target, first, startMs, (eb) extra);
            default:
                return v5.a(target, first, startMs, (qd) extra);
        }
    }
}
