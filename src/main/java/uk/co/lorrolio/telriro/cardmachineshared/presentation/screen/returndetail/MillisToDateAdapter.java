/*
 * Adapts a callback that takes a LocalDate into one that takes epoch milliseconds. The incoming
 * Number is read as a long, converted with millisToLocalDate and passed to onDateSelected. Both
 * variant branches behave the same way.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import kotlin.Unit;

public final class MillisToDateAdapter implements Function1 {
    public final int variant;
    public final Function1 onDateSelected;

    public MillisToDateAdapter(Function1 onDateSelected, int i) {
        this.variant = i;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Any Number subtype is accepted because longValue is used, but a non-Number
                // argument throws ClassCastException.
                LocalDate date = ReturnDetailScreenKt.millisToLocalDate(((Number) obj).longValue());
                this.onDateSelected.invoke(date);
                return Unit.INSTANCE;
            default:
                LocalDate date2 = ReturnDetailScreenKt.millisToLocalDate(((Number) obj).longValue());
                this.onDateSelected.invoke(date2);
                return Unit.INSTANCE;
        }
    }
}
