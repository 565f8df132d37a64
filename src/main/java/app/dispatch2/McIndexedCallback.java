package app.dispatch2;

import bo.app.mc_2;
import bo.app.rc_2;

import functions.NoArgAction;

public final class McIndexedCallback implements NoArgAction {

    public final int selector;

    public final mc_2 payload;

    public McIndexedCallback(mc_2 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls mc_2.a. Every other value, including negatives, reaches rc_2.b.
        switch (selector) {
            case 0:
                return mc_2.a(payload);
            default:
                return rc_2.b(payload);
        }
    }
}
