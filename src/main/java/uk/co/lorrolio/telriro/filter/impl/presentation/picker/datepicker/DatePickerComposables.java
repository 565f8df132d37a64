package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker;

public abstract class DatePickerComposables {
    /**
     * Every use shares this one wrapper around DatePickerEmptyContent.INSTANCE.
     */
    public static final androidx.compose.runtime.internal.a datePickerComposable = new androidx.compose.runtime.internal.a(
            247037577,
            DatePickerEmptyContent.INSTANCE,
            false
    );
}
