/*
 * Moves a Joda DateTime back one calendar month, as a UnaryOperator.
 */
package spending.mapping

import java.util.function.UnaryOperator
import org.joda.time.DateTime

class PreviousMonthOperator : UnaryOperator<DateTime> {
	override fun apply(date: DateTime): DateTime {
		return date.minusMonths(1)
	}
}
