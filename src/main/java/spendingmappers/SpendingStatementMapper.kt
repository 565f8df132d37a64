package spendingmappers

/**
 * The statement repository's PDF maker (the downloaded bytes to a statement document), under the
 * name the DI root builds it by.
 */
typealias SpendingStatementMapper = app.statement.StatementDocumentFactory
