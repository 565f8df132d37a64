package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import functions.NoArgAction;
import functions.OneArgAction;

import app.statement.StatementMonth;

import kotlin.Unit;

/**
 * Binds a StatementMonth to a callback for use as a no-argument click. Both branches pass the same
 * item, so kind has no effect.
 */
public final class StatementsSelectionAction implements NoArgAction {
    public final OneArgAction onSelect;
    public final StatementMonth item;
    public final int kind;

    public StatementsSelectionAction(OneArgAction oneArgAction, StatementMonth statementMonth, int i) {
        this.kind = i;
        this.onSelect = oneArgAction;
        this.item = statementMonth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onSelect.invoke(item);
                break;
            default:
                onSelect.invoke(item);
                break;
        }
        return Unit.INSTANCE;
    }
}
