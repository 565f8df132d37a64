package uk.co.lorrolio.telriro.dojopay.impl

/**
 * Payment result in the context of the DojoPay adapter
 */
enum class PaymentResult {
    /**
     * A positive payment result
     */
    SUCCESS,

    /**
     * A negative payment result
     */
    FAILURE
}
