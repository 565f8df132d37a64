package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import lambda.OneArgAction;

import java.time.LocalDate;

import kotlin.Unit;

/**
 * Turns an epoch-millisecond Number into a LocalDate and forwards it. Both variants are identical.
 * A non-Number argument throws ClassCastException.
 */
public final class MillisToDateAdapter implements OneArgAction {
    public final int variant;
    public final OneArgAction onDateSelected;

    public MillisToDateAdapter(OneArgAction onDateSelected, int i) {
        this.variant = i;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LocalDate date = ReturnDetailScreenKt.epochMillisToLocalDate(((Number) obj).longValue());
                this.onDateSelected.invoke(date);
                return Unit.INSTANCE;
            default:
                LocalDate date2 = ReturnDetailScreenKt.epochMillisToLocalDate(((Number) obj).longValue());
                this.onDateSelected.invoke(date2);
                return Unit.INSTANCE;
        }
    }
}
