package app.money

import java.math.BigDecimal

/** An amount in minor units (pence) as a major-unit amount: 1234 gives 12.34. */
fun Long.toMoneyFromMinorUnits(): BigDecimal = Money.fromMinorUnits(this)
