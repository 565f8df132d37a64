/*
 * One reusable two-argument function that, when invoked with a composer, forwards a stored content
 * object and action to one of nine composable functions chosen by switchId. The content and action
 * are kept as Object and Function and cast per case, so the constructor's values must match the
 * types the chosen case expects, or invoke throws ClassCastException. Each case ORs 1 into the
 * stored flags before passing them on.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund;

import androidx.compose.runtime.Composer;
import androidx.navigation.K_2;

import com.google.android.gms.internal.mlkit_vision_barcode.B7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.W7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.form.fields.IntegerInput;
import app.form.fields.MoneyInput;
import app.form.fields.SingleSelection;
import transfer2.o_2;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode.ReceiptQrCodeViewModel;
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditScreenKt;
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditState;

public final class RefundComposeLambda implements Function2 {
    /**
     * Typed only as Object; each case casts it to the type that case's call takes.
     */
    public final Object content;
    /**
     * Cast to Function0 in case 1 and to Function1 in every other case.
     */
    public final Function action;
    public final int changedFlags;
    public final int switchId;

    public RefundComposeLambda(Object content, Function action, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 7 pick their own case; any other value, such as 8 or -1, falls to the
        // default call on W7_2.a.
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                List list = (List) this.content;
                // Case 0 is the only case that calls into PaymentRefundScreenKt; it passes the
                // stored List and the Function1 to RefundItemList.
                PaymentRefundScreenKt.RefundItemList(list, (Function1) this.action, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                // Case 1 alone casts action to Function0, so the function built for this case must
                // take no arguments.
                n7_2.e((ReceiptQrCodeViewModel) this.content, (Function0) this.action, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                p7_2.i((androidx.paging.compose.b_2) this.content, (Function1) this.action, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed4 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                p7_2.h((o_2) this.content, (Function1) this.action, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed5 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                // Case 4 passes the stored TransferReferenceEditState and the Function1 to
                // TransferReferenceEditScreenKt.InputField.
                TransferReferenceEditScreenKt.InputField((TransferReferenceEditState) this.content, (Function1) this.action, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed6 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                // Cases 5 to 7 share B7_2 and differ by the type cast from content: MoneyInput,
                // IntegerInput or SingleSelection.
                B7_2.b((MoneyInput) this.content, (Function1) this.action, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed7 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                B7_2.a((IntegerInput) this.content, (Function1) this.action, composer7, changed7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed8 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                B7_2.c((SingleSelection) this.content, (Function1) this.action, composer8, changed8);
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed9 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                W7_2.a((K_2) this.content, (Function1) this.action, composer9, changed9);
                return Unit.INSTANCE;
        }
    }
}
