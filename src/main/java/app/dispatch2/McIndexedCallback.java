/*
 * Holds an mc value and forwards it to mc.a or rc.b on invoke, so the branch is fixed when the
 * object is built and the call runs later.
 */
package app.dispatch2;

import bo.app.mc;
import bo.app.rc;

import kotlin.jvm.functions.Function0;

public final class McIndexedCallback implements Function0 {

    public final int selector;

    /**
     * Passed unchanged to whichever branch runs; it is read only inside invoke.
     */
    public final mc payload;

    public McIndexedCallback(mc payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls mc.a. Every other value, including negatives, reaches rc.b.
        switch (selector) {
            case 0:
                return mc.a(payload);
            default:
                return rc.b(payload);
        }
    }
}
