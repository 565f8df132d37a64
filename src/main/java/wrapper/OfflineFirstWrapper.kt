package wrapper

import uk.co.lorrolio.telriro.transactions.impl.data.repository.ReceiptRepositoryImpl

/**
 * Holds a repository for the view model it is handed to. The receipt QR code screen builds it as
 * OfflineFirstWrapper(receiptRepository, 20) and reads its receipts through [repository].
 */
internal class OfflineFirstWrapper(
    val repository: ReceiptRepositoryImpl,
    val tag: Int
)
