/*
 * Two-argument Kotlin function that recomposes the invoice list screen with the captured view
 * model and network state, passing on the Composer it is given. Both switch branches make the same
 * call, so variant has no effect on the result.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class InvoiceListContentLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final InvoiceListViewModel content;
    public final NetworkStateLiveData style;
    public final int changedFlags;

    public InvoiceListContentLambda(InvoiceListViewModel content, NetworkStateLiveData style, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // A non-Composer first argument, or a second that is null or not an Integer, makes the
        // call throw; the second's value is not otherwise read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // changedFlags is passed with bit 0 set, for example 2 becomes 3, through
                    // c_2.X.
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    InvoiceListScreenKt.InvoiceListScreen(this.content, this.style, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    InvoiceListScreenKt.InvoiceListScreen(this.content, this.style, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
