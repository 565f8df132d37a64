package app.dispatch2;

import bo.app.d6;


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
        // Selectors 0–3 have fixed targets. Any other value gets Braze's remove-subscriber message for the same type.
        switch (selector) {
            case 0: return d6.d(type);
            case 1: return d6.b(type);
            case 2: return d6.c(type);
            // Kinds 3 and up are Braze's own log messages (private in its jar), written out.
            case 3: return "Failed to add synchronous subscriber for class: " + type;
            default: return "Failed to remove " + type.getName() + " subscriber.";
        }
    }
}
