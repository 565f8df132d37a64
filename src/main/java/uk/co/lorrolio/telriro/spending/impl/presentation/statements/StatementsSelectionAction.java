package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.statement.StatementMonthEntity;

import kotlin.Unit;

/**
 * Binds a StatementMonthEntity to a callback for use as a no-argument click. Both branches pass the same
 * item, so kind has no effect.
 */
public final class StatementsSelectionAction implements Function0 {
    public final Function1 onSelect;
    public final StatementMonthEntity item;
    public final int kind;

    public StatementsSelectionAction(Function1 oneArgAction, StatementMonthEntity statementMonth, int i) {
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
