package tracking

/**
 * The properties a digital receipt screen reports with: the transaction and its location (the
 * receipt QR code screen's view event; the email receipt screen sends the same pair).
 */
object ReceiptTrackingProperties {
    fun create(transactionId: String, locationId: String): Map<String, String> =
        buildTransactionParams(transactionId, locationId)
}
