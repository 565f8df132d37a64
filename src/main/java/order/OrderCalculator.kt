package order

import app.checkout.items.DorvoNexProductItem
import model.HardwareCare
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Works out the money side of a card machine order from its items: what the selected machines
 * cost ([D]), that with hardware care added ([C]), and the hardware care itself ([A]).
 * Amounts are shown with the currency symbol and two decimals, e.g. "£58.00".
 */
class OrderCalculator {

    /** The selected machines at their price, times their quantity. */
    fun D(items: List<DorvoNexProductItem>): String =
        format(items.selected().sumOf { it.paymentOption.price.orZero() * it.quantity.toBigDecimal() }, items)

    /** The machines' cost plus the hardware care of the machines that have it switched on. */
    fun C(items: List<DorvoNexProductItem>): String {
        val machines = items.selected().sumOf { it.paymentOption.price.orZero() * it.quantity.toBigDecimal() }
        return format(machines + hardwareCareCost(items.selected().filter { it.hardwareCare?.isEnabled == true }), items)
    }

    /**
     * Hardware care for the selected machines, priced for all of them with the currency: free (at
     * zero) when the location can't have it or no selected machine has it switched on.
     */
    fun A(hasHardwareCare: Boolean?, items: List<DorvoNexProductItem>): HardwareCare {
        val cost = if (hasHardwareCare == true) {
            hardwareCareCost(items.selected().filter { it.hardwareCare?.isEnabled == true })
        } else {
            BigDecimal.ZERO
        }
        return HardwareCare(price = format(cost, items), isFree = cost.signum() == 0)
    }

    /** The items to order: the selected ones with a quantity. */
    fun H(items: List<DorvoNexProductItem>): List<DorvoNexProductItem> = items.selected()

    private fun List<DorvoNexProductItem>.selected() = filter { it.isSelected && it.quantity > 0 }

    private fun hardwareCareCost(items: List<DorvoNexProductItem>): BigDecimal =
        items.sumOf { (it.hardwareCare?.price?.toBigDecimalOrNull()).orZero() * it.quantity.toBigDecimal() }

    private fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

    private fun format(amount: BigDecimal, items: List<DorvoNexProductItem>): String {
        val symbol = items.firstNotNullOfOrNull { it.paymentOption.currencyType }?.symbol.orEmpty()
        return symbol + amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
