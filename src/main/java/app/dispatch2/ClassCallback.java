package app.dispatch2;

import bo.app.d6;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ClassCallback implements Function0 {

    public final int selector;
    public final Class type;

    public ClassCallback(int selector, Class type) {
        this.selector = selector;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Selectors 0–3 have fixed targets. Any other value reaches Braze.Z0 with the same type.
        switch (selector) {
            case 0: return d6.d(type);
            case 1: return d6.b(type);
            case 2: return d6.c(type);
            case 3: return Braze.s(type);
            default: return Braze.Z0(type);
        }
    }
}
