/*
 * Exposes one static composable lambda that wraps the shared DatePickerEmptyContent instance, with
 * tracking turned off.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker;

public abstract class DatePickerComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl datePickerComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            247037577,
            false,
            DatePickerEmptyContent.INSTANCE
    );
}
