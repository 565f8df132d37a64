package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import java.time.LocalDate

/**
 * Drop-off date row; date is private and not returned by any getter here.
 */
data class UiDropOffDateEntity(
    private val label: String,
    private val text: String,
    private val date: LocalDate,
    private val icon: Int
) : ReturnDetailItem() {
    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
