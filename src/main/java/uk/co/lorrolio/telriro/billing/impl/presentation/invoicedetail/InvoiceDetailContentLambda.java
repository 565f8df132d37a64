/*
 * Two-argument Kotlin function that recomposes the invoice detail screen with the captured view
 * model and network state, passing on the Composer it is given. Both switch branches make the same
 * call, so the value of variant does not change the result, and each returns Unit.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

import kotlin.jvm.functions.Function2;

public final class InvoiceDetailContentLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final InvoiceDetailViewModel content;
    public final NetworkStateLiveData style;
    /**
     * Flags captured when the function is created; invoke sets their lowest bit before passing
     * them on.
     */
    public final int changedFlags;

    public InvoiceDetailContentLambda(InvoiceDetailViewModel content, NetworkStateLiveData style, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // A first argument that is not a Composer, or a second that is null or not an Integer,
        // makes the call throw; the second's value is not otherwise read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        switch (variant) {
            case 0:
                {
                    // The flags sent on are changedFlags with bit 0 set, passed through c_2.X; for
                    // example 4 becomes 5 before that call.
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    NetworkStateLiveData style = this.style;
                    InvoiceDetailScreenKt.InvoiceDetailScreen(this.content, style, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    NetworkStateLiveData style = this.style;
                    InvoiceDetailScreenKt.InvoiceDetailScreen(this.content, style, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
