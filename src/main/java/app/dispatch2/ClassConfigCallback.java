/*
 * Captures a Class and a d6 object so that a later Function0 invoke can pass both, in that order,
 * to one of two d6 static methods picked by the selector.
 */
package app.dispatch2;

import bo.app.d6;

import kotlin.jvm.functions.Function0;

public final class ClassConfigCallback implements Function0 {

    public final int selector;

    public final Class type;

    /**
     * Both branches receive it unchanged as the second argument, and the constructor stores it
     * without any check.
     */
    public final d6 payload;

    public ClassConfigCallback(Class type, d6 payload, int selector) {
        this.selector = selector;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls d6.a. Every other value, including negatives, reaches d6.b.
        switch (selector) {
            case 0:
                return d6.a(type, payload);
            default:
                return d6.b(type, payload);
        }
    }
}
