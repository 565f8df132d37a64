/*
 * Upfront-fee CardScheme with ServiceFee's fields, yet never equal to a ServiceFee, being another
 * class.
 */
package app.productdetail.model

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class UpfrontFee(
    override val amountFormatted: String?,
    override val amount: BigDecimal?,
    override val currencyType: CurrencyType,
) : CardScheme()
