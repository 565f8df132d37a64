/*
 * Wraps a fragment and a case number as a no-argument function whose invoke runs one of two
 * navigation actions for that fragment.
 */
package cardorder.ui;

import androidx.navigation.fragment.h;

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.nopaymentoptions.NoPaymentOptionsFragment;

import kotlin.jvm.functions.Function0;

public final class NoPaymentOptionsAction implements Function0 {
    public final int caseId;
    public final NoPaymentOptionsFragment fragment;

    public NoPaymentOptionsAction(NoPaymentOptionsFragment noPaymentOptionsFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = noPaymentOptionsFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Case 0 calls navigateUp on the object h.c returns for the fragment; every other caseId,
        // such as 1, hands that same object to B6_2.g instead, and both paths return Unit.
        switch (this.caseId) {
            case 0:
                h.c(this.fragment).navigateUp();
                return Unit.INSTANCE;
            default:
                B6_2.g(h.c(this.fragment));
                return Unit.INSTANCE;
        }
    }
}
