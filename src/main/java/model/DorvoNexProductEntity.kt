/*
 * Describes one product model: its id, description, an optional fee payment frequency, its extras
 * and its price options.
 */
package model

import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.PaymentFrequency

data class DorvoNexProductEntity(
    val modelId: String,
    val modelDescription: String,
    val serviceFeePaymentFrequency: PaymentFrequency?,
    val extras: List<DorvoNexProductExtrasEntity>,
    val paymentOptions: List<PriceOption>
)
