package app.payment

/**
 * A refund request under the result screen's names: [txAmount] is in minor units, [merchantId]
 * the location and [refundNotes] the notes.
 */
fun RefundRequestEntity(
    txId: String,
    txAmount: Int,
    merchantId: String,
    refundReason: String,
    refundNotes: String,
    isFaceToFace: Boolean,
): RefundRequestEntity = RefundRequestEntity(
    transactionId = txId,
    locationId = merchantId,
    amount = txAmount,
    refundReason = refundReason,
    notes = refundNotes,
    isFaceToFace = isFaceToFace,
)
