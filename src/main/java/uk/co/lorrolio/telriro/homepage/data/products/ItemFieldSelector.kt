package uk.co.lorrolio.telriro.homepage.data.products

import app.dorvonex.data.LocationEntity

/** Selects one of the product flags of a [LocationEntity].
 *
 * For example given the constant IS_PAY_BY_BANK_ENABLED,
 * the action will return [LocationEntity.isPayByBankEnabled].
 * Any constant other than [IS_PAY_BY_BANK_ENABLED] and [IS_PAYMENT_LINKS_ENABLED]
 * returns [LocationEntity.isVirtualTerminalEnabled].
 */
internal class ItemFieldSelector(
    private val constant: Int
) : Function1<LocationEntity, Boolean?> {

    /**
     * A null flag on the location is returned as null, not turned into false.
     */
    override fun invoke(value: LocationEntity): Boolean? {
        // IS_VIRTUAL_TERMINAL_ENABLED has no branch of its own. It and any unknown constant fall
        // through to the virtual terminal flag rather than failing.
        return when (constant) {
            IS_PAY_BY_BANK_ENABLED -> value.isPayByBankEnabled
            IS_PAYMENT_LINKS_ENABLED -> value.isPaymentLinksEnabled
            else -> value.isVirtualTerminalEnabled
        }
    }

    companion object {
        const val IS_PAY_BY_BANK_ENABLED = 0

        const val IS_PAYMENT_LINKS_ENABLED = 1

        const val IS_VIRTUAL_TERMINAL_ENABLED = 2
    }
}
