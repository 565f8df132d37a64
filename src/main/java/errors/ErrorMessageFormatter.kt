package errors

/**
 * Builds the texts that error and refund analytics events carry.
 */
class ErrorMessageFormatter {

    /** The shown error message together with the input that was rejected. */
    fun format(message: String, input: String?): String = "$message, input: ${input.orEmpty()}"

    /** The transaction a result event is about, with the status [code] when there is one. */
    @JvmName("formatWithCode")
    fun format(code: String?, transactionId: String?): String =
        Companion.format(transactionId) + (code?.let { ", code: $it" } ?: "")

    /** The transaction a refund or reversal event is about (the companion's form, for instance callers). */
    fun format(transactionId: String?): String = Companion.format(transactionId)

    companion object {
        /** The transaction a refund event is about, labelled as in the other refund events. */
        fun format(transactionId: String?): String = "transaction_id: ${transactionId.orEmpty()}"
    }
}
