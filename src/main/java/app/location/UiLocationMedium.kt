/*
 * Location display row with title, optional subtitle, net sales and a selection flag.
 */
package app.location

data class UiLocationMedium(
    val id: String,
    val title: String,
    val subtitle: String?,
    val netSales: String?,
    val isSelected: Boolean
)
