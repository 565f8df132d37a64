package app.dispatch2;

import bo.app.l5;


import kotlin.jvm.functions.Function0;

public final class ExceptionCallback implements Function0 {

    public final int selector;

    public final Exception exception;

    /**
     * Unlike most callbacks here, the selector comes first in the constructor.
     */
    public ExceptionCallback(int selector, Exception exception) {
        this.selector = selector;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 have fixed targets. Any other value gets Braze's local-bitmap failure message.
        switch (selector) {
            case 0:
                return bo.app.c.a(exception);
            case 1:
                return l5.a(exception);
            default:
                // Braze's own log message (private in its jar), written out.
                return "Exception occurred when attempting to retrieve local bitmap. " + exception.getMessage();
        }
    }
}
