/*
 * Confirm-button callback for a date picker: it first closes the dialog by setting showDialog to
 * false, then forwards the chosen date, in epoch milliseconds, to onDateConfirmed. Both variant
 * branches do the same work.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DatePickerConfirmAction implements Function0 {
    public final int variant;
    public final DatePickerState datePickerState;
    public final MutableState showDialog;
    public final Function1 onDateConfirmed;

    public DatePickerConfirmAction(DatePickerState datePickerState, MutableState showDialog, Function1 onDateConfirmed, int i) {
        this.variant = i;
        this.datePickerState = datePickerState;
        this.showDialog = showDialog;
        this.onDateConfirmed = onDateConfirmed;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The dialog is hidden before the callback, so it closes even if the callback
                // throws.
                this.showDialog.setValue(Boolean.FALSE);
                Number selectedMillis = this.datePickerState.getSelectedDateMillis();
                // With no date selected, the dialog still closes but onDateConfirmed is not
                // called, so listeners never receive a null.
                if (selectedMillis != null) {
                    this.onDateConfirmed.invoke(Long.valueOf(selectedMillis.longValue()));
                }
                return Unit.INSTANCE;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                Number selectedMillis2 = this.datePickerState.getSelectedDateMillis();
                if (selectedMillis2 != null) {
                    this.onDateConfirmed.invoke(Long.valueOf(selectedMillis2.longValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
