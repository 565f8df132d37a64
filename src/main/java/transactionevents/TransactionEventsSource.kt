package transactionevents

/**
 * The transaction events the payment result screen dispatches its reversal through (SwitchingProvider
 * case 89 wraps it in a TransactionDetailsEventsWrapper): the transaction details events repository,
 * i.e. the TransactionsRepoImpl singleton.
 */
typealias TransactionEventsSource = transactiondetails.TransactionDetailsEventsRepo
