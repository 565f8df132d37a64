package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

import callbacks.NoArgAction;
import callbacks.OneArgAction;

import app.form.field.FilterField;

import kotlin.Unit;

/**
 * Binds a field to a one-argument callback so it can run as a no-argument click action. Both kind
 * branches pass value to action in the same way.
 */
public final class FilterSelectionAction implements NoArgAction {
    public FilterSelectionAction(final OneArgAction action, final FilterField value, final int kind) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    public final int kind;

    public final OneArgAction action;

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
