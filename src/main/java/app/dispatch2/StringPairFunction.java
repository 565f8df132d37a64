/*
 * Stores two strings and a selector. For selectors 0 to 23, invoke passes both strings in order to
 * one of twenty-four static methods. For 24 and up, it builds a log message from the two strings.
 * No text is concatenated until invoke runs.
 */
package app.dispatch2;

import bo.app.l3;
import bo.app.q5;
import bo.app.rd;
import bo.app.sd;
import bo.app.v6;


/**
 * Deferred call on two strings; {@code selector} picks the target.
 */
public final class StringPairFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final String firstString, secondString;

    /**
     * Arguments arrive as first string, selector, second string. Swapping the two strings at a
     * call site still compiles, and it reverses them in every target call and message.
     */
    public StringPairFunction(String firstString, int selector, String secondString) {
        this.selector = selector;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final Object invoke() {
        String a = firstString;
        String b = secondString;
        switch (selector) {
            case 0: { return l3.a(a, b); }
            case 1: { return bo.app.q.b(a, b); }
            case 2: { return q5.a(a, b); }
            case 3: { return q5.b(a, b); }
            case 4: { return rd.b(a, b); }
            case 5: { return rd.a(a, b); }
            case 6: { return sd.c(a, b); }
            case 7: { return sd.b(a, b); }
            case 8: { return sd.a(a, b); }
            case 9: { return v6.a(a, b); }
            case 10: { return bo.app.x.d(a, b); }
            case 11: { return bo.app.x.b(a, b); }
            case 12: { return bo.app.x.c(a, b); }
            case 13: { return bo.app.x.a(a, b); }
            case 14: { return bo.app.z0.n(a, b); }
            case 15: { return bo.app.z0.h(a, b); }
            case 16: { return bo.app.z0.t(a, b); }
            case 17: { return bo.app.z0.d(a, b); }
            case 18: { return bo.app.z0.l(a, b); }
            case 19: { return bo.app.z0.r(a, b); }
            case 20: { return bo.app.z0.b(a, b); }
            case 21: { return bo.app.z0.f(a, b); }
            case 22: { return bo.app.z0.j(a, b); }
            case 23: { return bo.app.z0.p(a, b); }
            // From here on the field is read instead of local b. The field is final, so the value
            // is the same.
            // Braze's own log messages (private in its jar), written out.
            case 24: { return "Logged button click for button id: " + a + " and trigger id: " + secondString; }
            case 25: { return "Adding bundle item from FCM remote data with key: " + a + " and value: " + secondString; }
            case 26: { return "Push contains associated Content Cards card. User id: " + a + " Card data: " + secondString; }
            case 27: { return "Error during ADM registration: " + a + " description: " + secondString; }
            // Selector 28, any larger value and all negatives produce the same custom-attribute
            // message, so their outputs cannot be told apart. For example, a = "age" and
            // secondString = "{bad" give "Failed to parse custom attribute type for key: age and
            // json string value: {bad". A null string prints as "null".
            case 28: { return "Failed to parse custom attribute type for key: " + a + " and json string value: " + secondString; }
            default: { return "Failed to parse custom attribute type for key: " + a + " and json string value: " + secondString; }
        }
    }
}
