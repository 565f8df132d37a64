/*
 * Converts each product query response into DorvoNexProductEntity values and emits them as one
 * success result. For each product it maps the service fee frequency, normalises the extras and
 * builds payment options, dropping any option whose price or currency cannot become a domain
 * value. A response without data or without the products list throws, and ApolloRepoImpl reports
 * that as an error result.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.google.android.gms.measurement.internal.y_2
import app.constants.ConstantsHolder as Result
import kotlinx.coroutines.flow.FlowCollector
import telriro.locations.DorvoNexLocationProducts
import model.DorvoNexProductEntity
import model.DorvoNexProductExtrasEntity
import model.ServiceFee
import model.Upfront
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.PaymentFrequency
import uk.co.lorrolio.telriro.data.type.DorvoNexProductPaymentOptions

class DorvoNexProductsCollector(
    private val upstream: FlowCollector<Result<List<DorvoNexProductEntity>>>,
    private val service: ApolloRepoImpl
) : FlowCollector<ApolloResponse<DorvoNexLocationProducts>> {
    override suspend fun emit(value: ApolloResponse<DorvoNexLocationProducts>) {
        val dorvoNexProducts = requireNotNull(value.data?.dorvoNexLocationProducts).map {
            // Only Monthly is recognised; any other frequency, or null, becomes null.
            val paymentFrequencyEntity = when (it.serviceFeePaymentFrequency) {
                uk.co.lorrolio.telriro.data.type.PaymentFrequency.Monthly -> PaymentFrequency.MONTHLY
                else -> null
            }
            // A null extras list becomes empty, and a null enabled flag becomes false.
            val productExtrasEntities = it.extras?.map { productExtras ->
                DorvoNexProductExtrasEntity(
                    id = productExtras.id,
                    price = productExtras.price,
                    currencyCode = productExtras.currencyCode,
                    isEnabled = productExtras.enabled ?: false
                )
            }.orEmpty()
            // mapNotNull drops every option that resolves to null, and a null options list gives
            // an empty one. For example, options [Upfront, ServiceFee] with no upfrontFeePrice
            // yield only the ServiceFee entry, provided y_2.e gives a value for its currency.
            val paymentOptionEntities = it.paymentOptions?.mapNotNull { paymentOption ->
                when (paymentOption) {
                    DorvoNexProductPaymentOptions.Upfront -> {
                        val upfrontPrice = it.upfrontFeePrice
                        val upfrontCurrencyCode = it.upfrontFeeCurrencyCode
                        // Both upfront fields must be present, and y_2.e giving null for the
                        // currency also drops the option.
                        if (upfrontPrice != null && upfrontCurrencyCode != null) {
                            Upfront(
                                price = upfrontPrice,
                                currencyType = y_2.e(upfrontCurrencyCode) ?: return@mapNotNull null
                            )
                        } else {
                            null
                        }
                    }
                    // Service fee price is passed through without the null check applied to
                    // upfront; a missing or unrecognised currency drops the option.
                    DorvoNexProductPaymentOptions.ServiceFee -> {
                        ServiceFee(
                            price = it.serviceFeePrice,
                            currencyType = y_2.e(it.serviceFeeCurrencyCode) ?: return@mapNotNull null
                        )
                    }
                    // Options that this client does not know are skipped.
                    DorvoNexProductPaymentOptions.UNKNOWN__ -> null
                }
            }.orEmpty()
            DorvoNexProductEntity(
                modelId = it.modelId,
                modelDescription = it.modelDescription,
                serviceFeePaymentFrequency = paymentFrequencyEntity,
                extras = productExtrasEntities,
                paymentOptions = paymentOptionEntities
            )
        }
        upstream.emit(Result.success(dorvoNexProducts))
    }
}
