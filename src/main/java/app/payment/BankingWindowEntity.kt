/*
 * Holds one banking window: its id, time span, and selection and default flags.
 */
package app.payment

data class BankingWindowEntity(
    val id: String,
    val isSelected: Boolean,
    val fromTime: String,
    val toTime: String,
    val isDefault: Boolean
)
