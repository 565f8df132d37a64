package app.dispatch2;

import bo.app.d6;

import kotlin.jvm.functions.Function0;

public final class ClassValueCallback implements Function0 {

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
        // Selector 2 and any value outside 0–1 reach d6.d. All branches receive the same (type,
        // value) pair.
        switch (selector) {
            case 0:
                return d6.e(type, value);
            case 1:
                return d6.c(type, value);
            default:
                return d6.d(type, value);
        }
    }
}
