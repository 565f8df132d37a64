package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.statement.StatementDocumentFactory
import spending.mapping.DateFormatter
import spending.wiring.SpendingRepositoryHolder
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi

/**
 * The statement repository under the name the DI root builds it by: the spending API and the
 * statement PDF maker, with the cached spending state whose account start date bounds the
 * statement periods.
 */
@Suppress("FunctionName")
fun SpendingStatementsRepository(
    spendingApi: SpendingApi,
    statementMapper: StatementDocumentFactory,
    spendingCache: SpendingRepositoryState,
): StatementRepositoryImpl =
    StatementRepositoryImpl(
        spendingApi,
        SpendingRepositoryHolder(spendingCache),
        DateFormatter(),
        Unit,
        Unit,
        statementMapper,
    )
