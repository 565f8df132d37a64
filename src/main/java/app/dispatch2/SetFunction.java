package app.dispatch2;

import bo.app.bd;
import bo.app.g6;


import java.util.Set;

/**
 * Deferred call on a set; {@code selector} picks the target.
 */
public final class SetFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Set set;

    public SetFunction(Set set, int selector) {
        this.selector = selector;
        this.set = set;
    }

    @Override
    public final Object invoke() {
        Set s = set;
        // Cases 0 to 2 are positional, and 3 or any other value takes the default. The set is
        // passed on as is.
        switch (selector) {
            case 0: { return bd.b(s); }
            case 1: { return g6.b(s); }
            // Kinds 2 and up are Braze's own log messages (private in its jar), written out.
            case 2: { return "setInAppMessagingRegistrationBlocklist called with blocklist: " + s; }
            default: { return "setSessionHandlingBlocklist called with blocklist: " + s; }
        }
    }
}
