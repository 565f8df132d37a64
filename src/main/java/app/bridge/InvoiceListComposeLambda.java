/*
 * Holds three strings, a modifier and a changed mask so that a (Composer, Integer) function can
 * call one of two composables again with the same arguments. Both calls use the same order: title,
 * subtitle, detail, modifier, then the composer and c_2.X(changedFlags | 1). A variant of 0 calls
 * K2_2.a, and any other value calls InvoiceListScreenKt.MonthlyInvoicesListItem.
 */
package app.bridge;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.mlkit_vision_common.K2_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListScreenKt;

/**
 * Composable lambda taking three texts and a modifier; {@code variant} selects
 * which composable is invoked.
 */
public final class InvoiceListComposeLambda implements Function2 {

    public final int variant;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: modifier comes first and variant last, so
     * callers must follow this signature.
     */
    public InvoiceListComposeLambda(final Modifier modifier, final String title, final String subtitle,
                         final String detail, final int changedFlags, final int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                K2_2.a(this.title, this.subtitle, this.detail, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                // intValue is used here where the other branch uses getClass, and both behave the
                // same way: a null throws NullPointerException, a non-Integer throws
                // ClassCastException, and the value is not used.
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                InvoiceListScreenKt.MonthlyInvoicesListItem(this.title, this.subtitle, this.detail, this.modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
