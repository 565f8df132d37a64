package transactionquery

/** The transaction query builder under the name the details interactor takes it by. */
typealias TransactionQueryHelper = TransactionQueryFactory
