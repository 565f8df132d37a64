/*
 * Stores a string and a selector and defers a call. Invoke passes the string to one of thirty
 * static methods spread over several classes and returns the result as an Object.
 */
package app.dispatch2;

import bo.app.bd;
import bo.app.de;
import bo.app.e4;
import bo.app.e6;
import bo.app.f1;
import bo.app.f3;
import bo.app.f6;
import bo.app.fe;
import bo.app.ge;
import bo.app.h5;
import bo.app.h7;
import bo.app.k8;
import bo.app.ka;
import bo.app.l1;
import bo.app.l3;

/**
 * Deferred call on a string; {@code selector} picks the target.
 */
public final class StringCallFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final String input;

    public StringCallFunction(String input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        String s = input;
        // Selectors 0 to 28 each name one method. 29, anything larger and any negative value call
        // l3.k. Adding a new case 29 would take that value away from l3.k.
        switch (selector) {
            case 0: { return bd.a(s); }
            case 1: { return de.a(s); }
            case 2: { return e4.a(s); }
            case 3: { return e6.a(s); }
            case 4: { return f1.b(s); }
            case 5: { return f1.c(s); }
            case 6: { return f1.d(s); }
            case 7: { return f3.a(s); }
            case 8: { return f6.a(s); }
            case 9: { return fe.b(s); }
            case 10: { return fe.a(s); }
            case 11: { return fe.c(s); }
            case 12: { return ge.b(s); }
            case 13: { return ge.c(s); }
            case 14: { return ge.a(s); }
            case 15: { return bo.app.h0.a(s); }
            case 16: { return h5.b(s); }
            case 17: { return h7.b(s); }
            case 18: { return k8.a(s); }
            case 19: { return ka.b(s); }
            // Because s is declared String, this resolves to the String overload of l1.b. It is
            // not the overload taking an Activity, d7 or Throwable that sibling functions call.
            case 20: { return l1.b(s); }
            case 21: { return l3.e(s); }
            case 22: { return l3.i(s); }
            case 23: { return l3.j(s); }
            case 24: { return l3.b(s); }
            case 25: { return l3.l(s); }
            case 26: { return l3.m(s); }
            case 27: { return l3.f(s); }
            case 28: { return l3.h(s); }
            default: { return l3.k(s); }
        }
    }
}
