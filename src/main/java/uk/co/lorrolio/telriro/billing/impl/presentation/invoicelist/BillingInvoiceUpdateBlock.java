/*
 * Shared two-argument Compose callback that calls one of five composables, each taking two
 * strings, a Composer and flags. The screen value fixed at construction picks the callee: 0 calls
 * YearHeader, 1 CopyableField, 2 B6_2.d, 3 TitleWithSubtitle, and any other value, negatives
 * included, M6_2.g.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.debugsettings.SettingsScreenKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkComposables2;

public final class BillingInvoiceUpdateBlock implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance, so a given instance always calls the same composable.
     */
    public final int screen;
    /**
     * firstArg and secondArg go unchanged to the chosen composable as its first and second
     * arguments.
     */
    public final String firstArg;
    public final String secondArg;
    public final int changedFlags;

    public BillingInvoiceUpdateBlock(String first, String second, int changedFlags, int screen) {
        this.screen = screen;
        this.firstArg = first;
        this.secondArg = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screen = this.screen;
        // A non-Composer first argument, or a second that is null or not an Integer, makes the
        // call throw; the second's value is not used beyond that.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (screen) {
            case 0:
                {
                    // Every branch sends changedFlags with bit 0 set through c_2.X, for example 6
                    // becomes 7; only the callee differs.
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    InvoiceListScreenKt.YearHeader(this.firstArg, this.secondArg, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    SettingsScreenKt.CopyableField(this.firstArg, this.secondArg, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    B6_2.d(this.firstArg, this.secondArg, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    CreatePaymentLinkComposables2.TitleWithSubtitle(this.firstArg, this.secondArg, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                    M6_2.g(this.firstArg, this.secondArg, composer, flags);
                    break;
                }
        }
        // Each branch breaks rather than returning, so every path ends here with Unit.
        return Unit.INSTANCE;
    }
}
