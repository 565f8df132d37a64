/*
 * Adapts two composable calls to Compose's Function2 shape of a Composer and an Integer. The first
 * constructor prepares a call to X6_2.b with an int, a String and a flag. The second prepares
 * CashbackRowsKt.CashbackAmountRow for a cashback Summary. The fields first, second and payload
 * hold different arguments depending on which constructor set variant.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

import androidx.compose.runtime.Composer;

import cashback.Summary;

import com.google.android.gms.internal.mlkit_vision_barcode.X6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackRowsKt;

import kotlin.Unit;

public final class OtpBodyComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int first;
    public final Object payload;
    public final boolean flag;
    public final int second;

    public OtpBodyComposable(int first, int changed, String content, boolean flag) {
        this.variant = 0;
        this.first = first;
        this.payload = content;
        this.flag = flag;
        this.second = changed;
    }

    public OtpBodyComposable(Summary retrievedCashbackSummary, boolean visible, int changed, int defaults) {
        this.variant = 1;
        this.payload = retrievedCashbackSummary;
        this.flag = visible;
        // The roles are swapped compared with the other constructor: here first holds changed and
        // second holds defaults, so invoke reads them in reverse order.
        this.first = changed;
        this.second = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // OR-ing 1 sets bit 0 of the stored changed value before it goes through c_2.X.
                // For example, a stored 2 is passed as 3. The field itself is left as it was.
                int changed = androidx.compose.runtime.c_2.X(this.second | 1);
                String content = (String) this.payload;
                boolean flag = this.flag;
                X6_2.b(this.first, content, flag, composer, changed);
                return Unit.INSTANCE;
            default:
                int updatedChanged = androidx.compose.runtime.c_2.X(this.first | 1);
                boolean isRetrievedOverlayVisible = this.flag;
                int amountLimit = this.second;
                // second reaches CashbackAmountRow as its last argument, after the composer and
                // the adjusted changed value.
                CashbackRowsKt.CashbackAmountRow((Summary) this.payload, isRetrievedOverlayVisible, composer, updatedChanged, amountLimit);
                return Unit.INSTANCE;
        }
    }
}
