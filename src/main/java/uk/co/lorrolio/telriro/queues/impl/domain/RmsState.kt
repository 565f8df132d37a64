/*
 * RMS queue state holding the enabled flag, price strings and statuses.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

data class RmsState(
    val isEnabled: Boolean,
    val monthlyAmount: String,
    val setupFee: String,
    val statuses: List<*>
) : QueueDomain() {
    /**
     * Prints under the label Rms rather than RmsState, listing the same four fields.
     */
    override fun toString(): String =
        "Rms(isEnabled=$isEnabled, monthlyAmount=$monthlyAmount, setupFee=$setupFee, statuses=$statuses)"
}
