package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The type of target must match the variant: E2 for 0, PaymentsListFragment for 1 and MutableState
 * otherwise. A mismatch throws ClassCastException.
 */
public final class PaymentsListActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final Object target;

    public PaymentsListActionLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SheetStateCollectorKt.readSheetState((SheetState) this.target);
            case 1:
                return androidx.navigation.fragment.h.c((PaymentsListFragment) this.target);
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
