/*
 * A PriceOption variant carrying a service-fee price string and its currency type.
 */
package model

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class ServiceFee(
    val price: String,
    val currencyType: CurrencyType
) : PriceOption()
