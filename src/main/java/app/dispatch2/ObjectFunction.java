package app.dispatch2;

/**
 * Deferred call on a Braze object; {@code selector} picks the target.
 */
public final class ObjectFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final bo.app.b target;

    public ObjectFunction(bo.app.b target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        bo.app.b t = target;
        // Both targets get the stored object unchanged. Any selector other than 0 takes the
        // default call.
        switch (selector) {
            case 0: { return bo.app.b.a(t); }
            default: { return bo.app.b.b(t); }
        }
    }
}
