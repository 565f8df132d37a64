/*
 * Holds one return detail row for a drop-off date: the label and text it shows, its icon resource,
 * and the date itself.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import java.time.LocalDate

data class UiDropOffDateEntity(
    internal val label: String,
    internal val text: String,
    internal val date: LocalDate,
    internal val icon: Int
) : ReturnDetailItem() {
    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
