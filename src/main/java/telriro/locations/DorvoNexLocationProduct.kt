/*
 * Matches the fields that DorvoNexProductsQuery selects for each product. The service fee fields
 * are required, while extras, the upfront fee and payment options may be null.
 */
package telriro.locations

import uk.co.lorrolio.telriro.data.type.DorvoNexProductPaymentOptions
import uk.co.lorrolio.telriro.data.type.PaymentFrequency

data class DorvoNexLocationProduct(
    val modelId: String,
    val modelDescription: String,
    val serviceFeePrice: String,
    val serviceFeeCurrencyCode: String,
    val serviceFeePaymentFrequency: PaymentFrequency,
    val extras: List<Extra>?,
    val upfrontFeePrice: String?,
    val upfrontFeeCurrencyCode: String?,
    val paymentOptions: List<DorvoNexProductPaymentOptions>?
)
