/*
 * Binds a two-argument callback to one group option and one child option, so the pair can be
 * handed over as a no-argument handler. invoke always calls onChange with the group first and the
 * child second, then returns Unit. Both kind branches are identical.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.form.field.ChildOption;
import app.form.field.GroupOption;

import kotlin.Unit;

public final class PickerConfirmAction implements Function0 {
    public PickerConfirmAction(final Function2 onChange,
                               final GroupOption option,
                               final ChildOption state,
                               final int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.option = option;
        this.state = state;
    }

    public final int kind;
    public final Function2 onChange;
    public final GroupOption option;
    public final ChildOption state;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onChange.invoke(option, state);
                return Unit.INSTANCE;
            default:
                onChange.invoke(option, state);
                return Unit.INSTANCE;
        }
    }
}
