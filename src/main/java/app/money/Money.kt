package app.money

import java.math.BigDecimal
import java.text.DecimalFormat

object Money {

    @JvmField
    val HUNDRED: BigDecimal = BigDecimal(100)

    @JvmStatic
    fun fromMinorUnits(amount: Long): BigDecimal {
        // Exact: 1234 gives 12.34. Dividing by 100 never needs rounding, so this never throws.
        return BigDecimal(amount).divide(HUNDRED)
    }

    /** Minor units per major unit (pence per pound): cashback, gratuity and refund totals arrive in minor units. */
    @JvmField
    val MINOR_UNIT_DIVISOR: BigDecimal = HUNDRED

    /** The same divisor under the name the pre-auth collection uses for its smallest amount. */
    @JvmField
    val MINOR_UNITS: BigDecimal = HUNDRED

    /** The same divisor under the name the payments list uses for a row's amount. */
    @JvmField
    val AMOUNT_DIVISOR: BigDecimal = HUNDRED

    @JvmField
    val TEN_THOUSAND: BigDecimal = BigDecimal(10000)

    @JvmStatic
    fun format2(value: BigDecimal): String {
        // With comma grouping, 1234567.891 formats as 1,234,567.89.
        return DecimalFormat("0.00").apply {
            groupingSize = 3
            isGroupingUsed = true
        }.format(value)
    }

    /** The amount with two decimals and comma grouping, under the name the refund form uses. */
    @JvmStatic
    fun formatAmount(value: BigDecimal): String = format2(value)

    /** An amount in minor units as a decimal amount: the transfers list's name for [fromMinorUnits]. */
    @JvmStatic
    fun of(amount: Long): BigDecimal = fromMinorUnits(amount)

    /** The amount with two decimals and comma grouping: the transfers list's name for [format2]. */
    @JvmStatic
    fun format(value: BigDecimal): String = format2(value)
}
