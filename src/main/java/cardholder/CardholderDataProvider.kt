package cardholder

import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionDetailsRepoImpl

/** Where the cardholder details screen loads a transaction's cardholder record from. */
class CardholderDataProvider(val transactionDetailsRepository: TransactionDetailsRepoImpl)
