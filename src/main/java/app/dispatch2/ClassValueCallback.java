package app.dispatch2;

import bo.app.d6_2;

import functions.NoArgAction;

public final class ClassValueCallback implements NoArgAction {

    public final int selector;

    public final Class type;

    public final Object value;

    public ClassValueCallback(Class type, Object value, int selector) {
        this.selector = selector;
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selector 2 and any value outside 0–1 reach d6_2.d. All branches receive the same (type,
        // value) pair.
        switch (selector) {
            case 0:
                return d6_2.e(type, value);
            case 1:
                return d6_2.c(type, value);
            default:
                return d6_2.d(type, value);
        }
    }
}
