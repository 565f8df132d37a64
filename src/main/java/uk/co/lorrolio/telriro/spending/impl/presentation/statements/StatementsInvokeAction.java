/*
 * Binds one StatementPeriod to a one-argument callback so it can serve as a no-argument click.
 * invoke passes the stored period, discards the callback's return value and returns Unit.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.payment.model.StatementPeriod;

import kotlin.Unit;

public final class StatementsInvokeAction implements Function0 {
    public final Function1 onSelect;
    public final StatementPeriod item;

    public StatementsInvokeAction(Function1 oneArgAction, StatementPeriod statementPeriod) {
        this.onSelect = oneArgAction;
        this.item = statementPeriod;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
