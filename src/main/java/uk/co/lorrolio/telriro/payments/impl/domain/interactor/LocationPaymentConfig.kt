package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * What the create payment link and virtual terminal screens need of a location's payment config:
 * the location's currency and the largest amount a payment may have.
 */
data class LocationPaymentConfig(
    val currencyType: CurrencyType?,
    val maxPaymentAmount: BigDecimal
)
