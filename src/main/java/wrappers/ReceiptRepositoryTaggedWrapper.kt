package wrappers

import uk.co.lorrolio.telriro.transactions.impl.data.repository.ReceiptRepositoryImpl

/**
 * Hands the receipt repository to the email receipt view model, which sends the receipt through
 * [repository].
 */
class ReceiptRepositoryTaggedWrapper internal constructor(internal val repository: ReceiptRepositoryImpl)
