/*
 * Turns a call with a Composer into a call to PaymentResultScreenKt.PaymentResultScreen, passing
 * the captured LiveData, CommonBase and view model. The second argument is ignored, and the flags
 * passed on come only from changedFlags with its lowest bit set, run through c_2.X.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class PaymentResultContentLambda
        implements Function2 {
    // Selects the lambda body; both bodies are the same.
    public final int variant;
    /**
     * Or-ed with 1 before use: 0 becomes 1, 8 becomes 9, and an odd value is unchanged.
     */
    public final int changedFlags;
    public final CommonBase appContext;
    public final PaymentResultViewModel callback;
    public final LiveData navBackStackEntry;

    public PaymentResultContentLambda(LiveData navBackStackEntry, CommonBase appContext, PaymentResultViewModel callback, int changedFlags, int variant) {
        this.variant = variant;
        this.navBackStackEntry = navBackStackEntry;
        this.appContext = appContext;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int selected = this.variant;
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) object;
        switch (selected) {
            case 0:
                {
                    int flags = androidx.compose.runtime.c_2.X(changedFlags | 1);
                    PaymentResultScreenKt.PaymentResultScreen(navBackStackEntry, appContext, callback, composer, flags);
                    // Unit.INSTANCE is returned because Function2 must yield an Object.
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.c_2.X(changedFlags | 1);
                    PaymentResultScreenKt.PaymentResultScreen(navBackStackEntry, appContext, callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
