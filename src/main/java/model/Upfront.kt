/*
 * A PriceOption variant carrying an upfront price string and its currency type.
 */
package model

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class Upfront(
    val price: String,
    val currencyType: CurrencyType
) : PriceOption()
