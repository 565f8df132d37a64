package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

/**
 * The keys the refund form hands its result to the payment details screen under: the result
 * listener key, and the bundle keys for the refund result, its location id and whether the payment
 * was taken face to face.
 */
internal object PaymentDetailsScreen {
    const val PAYMENT_REFUND_RESULT_LISTENER_KEY = "PAYMENT_REFUND_RESULT_LISTENER_KEY"
    const val PAYMENT_REFUND_RESULT_BUNDLE_KEY = "PAYMENT_REFUND_RESULT_BUNDLE_KEY"
    const val PAYMENT_REFUND_RESULT_LOCATION_ID_KEY = "PAYMENT_REFUND_RESULT_LOCATION_ID_KEY"
    const val PAYMENT_REFUND_RESULT_IS_FACE_TO_FACE_KEY = "PAYMENT_REFUND_RESULT_IS_FACE_TO_FACE_KEY"
}
