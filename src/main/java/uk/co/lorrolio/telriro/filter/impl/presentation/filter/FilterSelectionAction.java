/*
 * Binds a one-argument callback to a fixed filter field so it can be passed where a no-argument
 * click handler is needed. invoke passes the stored field and returns Unit, and both kind branches
 * do the same thing.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.form.field.FilterField;

import kotlin.Unit;

public final class FilterSelectionAction implements Function0 {
    public FilterSelectionAction(final Function1 action, final FilterField value, final int kind) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    public final int kind;

    public final Function1 action;

    public final FilterField value;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke(value);
                return Unit.INSTANCE;
            default:
                action.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
