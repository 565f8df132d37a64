package app.dispatch2;

import bo.app.d6_2;

import com.braze.Braze;

import functions.NoArgAction;

public final class ClassCallback implements NoArgAction {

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
            case 0: return d6_2.d(type);
            case 1: return d6_2.b(type);
            case 2: return d6_2.c(type);
            case 3: return Braze.s(type);
            default: return Braze.Z0(type);
        }
    }
}
