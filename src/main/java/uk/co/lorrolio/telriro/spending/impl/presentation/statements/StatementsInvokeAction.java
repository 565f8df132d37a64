package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import functions.NoArgAction;
import functions.OneArgAction;

import app.payment.model.StatementPeriod;

import kotlin.Unit;

/**
 * Binds a StatementPeriod to a callback. Every invoke passes the same stored item to onSelect.
 */
public final class StatementsInvokeAction implements NoArgAction {
    public final OneArgAction onSelect;
    public final StatementPeriod item;

    public StatementsInvokeAction(OneArgAction oneArgAction, StatementPeriod statementPeriod) {
        this.onSelect = oneArgAction;
        this.item = statementPeriod;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
