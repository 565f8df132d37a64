package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import java.time.LocalDate

/**
 * Collection date row; date is stored but none of these getters return it.
 */
data class UiCollectionDateEntity(
    private val label: String,
    private val text: String,
    private val date: LocalDate,
    private val icon: Int
) : ReturnDetailItem() {
    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
