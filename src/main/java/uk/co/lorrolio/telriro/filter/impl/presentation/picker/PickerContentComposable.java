/*
 * Re-enters MultiChoiceOptions with the group, choice mode, selection callback, content lambda and
 * changed flags stored at construction. The changed argument passed to invoke is unboxed and
 * discarded, and the stored flags decide recomposition instead. Both kind branches are identical,
 * so kind has no effect on the output.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.form.field.GroupOption;

import kotlin.Unit;

import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode;

public final class PickerContentComposable implements Function2 {
    public final int kind;
    public final GroupOption group;
    public final ChoiceMode mode;
    public final Function1 onSelect;
    public final Function2 content;
    public final int changedFlags;

    public PickerContentComposable(GroupOption group,
                                   ChoiceMode mode,
                                   Function1 onSelect,
                                   Function2 content,
                                   int changedFlags,
                                   int kind) {
        this.kind = kind;
        this.group = group;
        this.mode = mode;
        this.onSelect = onSelect;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing 1 into the stored flags marks the call as forced before updateChangedFlags
                // adjusts them, so the options recompose even when every argument is unchanged.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                PickerScreenKt.MultiChoiceOptions(group, mode, onSelect, content, composer2, i);

                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                PickerScreenKt.MultiChoiceOptions(group, mode, onSelect, content, composer3, i2);

                return Unit.INSTANCE;
        }
    }
}
