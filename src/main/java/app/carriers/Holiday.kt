/*
 * Holds one holiday date, kept as the string the Holidays query returns.
 */
package app.carriers

data class Holiday(
    val date: String
)
