/*
 * Composable lambda body that emits nothing and always returns Unit.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

// Intentionally empty placeholder content: it renders no UI and only skips the group when possible.
public final class DatePickerEmptyContent implements Function2 {

    public static final DatePickerEmptyContent INSTANCE = new DatePickerEmptyContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();

        // The low two bits equal to 2 mean the caller reported no change, and the group is skipped
        // only if the composer is also skipping; otherwise the call just falls through.
        if ((flags & 0b11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
