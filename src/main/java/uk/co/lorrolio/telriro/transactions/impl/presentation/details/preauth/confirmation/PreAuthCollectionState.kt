/*
 * Immutable snapshot of the collection form: the chosen option, a one-time error, a nullable
 * entered amount, the minimum and maximum as text, the currency and any validation error.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import java.math.BigDecimal
import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

data class PreAuthCollectionState(
    val preAuthOption: PreAuthOption,
    val error: OnceValue<Throwable>?,
    val inputAmount: BigDecimal?,
    val maxAmount: String,
    val minAmount: String,
    val currency: CurrencyType,
    val validationError: PreAuthValidationError?,
)
