/*
 * Formats a Joda DateTime as a two-digit day, short month name and four-digit year.
 */
package spending.mapping

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateFormatter {
	companion object {

		fun formatDate(dateTime: DateTime): String =
			DateTimeFormat.forPattern("dd MMM yyyy").print(dateTime)
	}
}
