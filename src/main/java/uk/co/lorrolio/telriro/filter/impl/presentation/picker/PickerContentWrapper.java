/*
 * Restart lambda for the date options composable. It keeps a date range, a change callback and the
 * original change mask, and on invoke calls DateOptions with them again. Every variant runs the
 * same call, so the variant value does not change what is drawn.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.runtime.Composer;

import app.form.field.FromTo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class PickerContentWrapper implements Function2 {
    public final int variant;
    public final FromTo range;
    public final Function1 onChange;
    public final int changed;

    public PickerContentWrapper(FromTo range, Function1 onChange, int changed, int variant) {
        this.variant = variant;
        this.range = range;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (variant) {
            case 0:
                // Bit 0 is set on the stored mask before it is passed on. The incoming mask is
                // only unboxed before the switch, so a null value throws there.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PickerScreenKt.DateOptions(this.range, this.onChange, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PickerScreenKt.DateOptions(this.range, this.onChange, composer, flags2);
                return kotlin.Unit.INSTANCE;
            default:
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PickerScreenKt.DateOptions(this.range, this.onChange, composer, flags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
