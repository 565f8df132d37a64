/*
 * Holds a virtual terminal result id with an optional currency type.
 */
package app.payments.model

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class VirtualTerminalResultEntity(
    val id: String,
    val currency: CurrencyType?
) {
}
