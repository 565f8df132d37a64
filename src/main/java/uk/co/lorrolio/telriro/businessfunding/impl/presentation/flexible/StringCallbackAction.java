package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Returns Unit whatever the callback returns; the text captured at construction is passed on every
 * call, even when null.
 */
public final class StringCallbackAction implements Function0 {
    // Identifies the call site; every kind passes the text to the callback the same way
    public final int kind;
    public final Function1 callback;
    public final String text;

    public StringCallbackAction(int kind, String text, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
