package app.dispatch2;

import bo.app.d6_2;

import functions.NoArgAction;

public final class ClassConfigCallback implements NoArgAction {

    public final int selector;

    public final Class type;

    public final d6_2 payload;

    public ClassConfigCallback(Class type, d6_2 payload, int selector) {
        this.selector = selector;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls d6_2.a. Every other value, including negatives, reaches d6_2.b.
        switch (selector) {
            case 0:
                return d6_2.a(type, payload);
            default:
                return d6_2.b(type, payload);
        }
    }
}
