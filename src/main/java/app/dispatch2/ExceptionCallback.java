package app.dispatch2;

import bo.app.l5_2;

import com.braze.support.BrazeImageUtils;

import functions.NoArgAction;

public final class ExceptionCallback implements NoArgAction {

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
        // Selectors 0 and 1 have fixed targets. Any other value goes to BrazeImageUtils.m.
        switch (selector) {
            case 0:
                return bo.app.c_2.a(exception);
            case 1:
                return l5_2.a(exception);
            default:
                return BrazeImageUtils.m(exception);
        }
    }
}
