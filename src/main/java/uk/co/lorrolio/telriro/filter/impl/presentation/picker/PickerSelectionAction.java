/*
 * Binds a one-argument callback to a fixed group option, producing a no-argument handler for click
 * sites. invoke passes the stored option and returns Unit. Both kind branches run the same call,
 * so kind does not change behaviour.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.form.field.GroupOption;

import kotlin.Unit;

public final class PickerSelectionAction implements Function0 {
    public PickerSelectionAction(final Function1 onClick, final GroupOption option, final int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.option = option;
    }

    public final int kind;
    public final Function1 onClick;
    public final GroupOption option;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onClick.invoke(option);
                return Unit.INSTANCE;
            default:
                onClick.invoke(option);
                return Unit.INSTANCE;
        }
    }
}
