/*
 * CardScheme service fee: nullable formatted text and amount, required currency; equality compares
 * all three.
 */
package app.productdetail.model

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class ServiceFee(
    override val amountFormatted: String?,
    override val amount: BigDecimal?,
    override val currencyType: CurrencyType,
) : CardScheme()
