/*
 * Draws one row of the return detail list, chosen by index. The two date entities become date
 * picker dialogs whose config carries the item's selected date and the shared holiday list, and
 * every other item becomes a plain ReturnDetailItemRow. Each click lambda closes over the item, so
 * onReturnDetailItemClicked receives the item itself rather than the index.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.datepicker.CollectionDatePickerConfig
import app.datepicker.DropOffDatePickerConfig
import java.time.LocalDate

internal class ReturnDetailItemContent(
    private val items: List<ReturnDetailItem>,
    private val holidays: List<LocalDate>,
    private val onCollectionDateUpdated: (LocalDate) -> Unit,
    private val onReturnDetailItemClicked: (ReturnDetailItem) -> Unit,
    private val onDropOffDateUpdated: (LocalDate) -> Unit
) {

    /**
     * Reads items[index] directly, so an index outside the list throws during composition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        /* Gets the item at the corresponding index
         */
        val item = items[index]
        //* Shows the matching content for each item
        when (item) {
            is UiCollectionDateEntity -> {
                CollectionDatePickerDialog(
                    label = item.label,
                    dateText = item.text,
                    icon = item.icon,
                    datePickerConfig = CollectionDatePickerConfig(
                        selectedDate = item.date,
                        holidayDates = holidays
                    ),
                    onCollectionDateUpdated = onCollectionDateUpdated,
                    onReturnDetailItemClicked = { onReturnDetailItemClicked.invoke(item) }
                )
            }

            is UiDropOffDateEntity -> {
                // Drop-off reuses CollectionDatePickerDialog. Only the config type differs, and
                // the drop-off callback goes in the onCollectionDateUpdated slot, so a picked date
                // reaches onDropOffDateUpdated.
                CollectionDatePickerDialog(
                    label = item.label,
                    dateText = item.text,
                    icon = item.icon,
                    datePickerConfig = DropOffDatePickerConfig(
                        selectedDate = item.date,
                        holidayDates = holidays,
                    ),
                    onCollectionDateUpdated = onDropOffDateUpdated,
                    onReturnDetailItemClicked = { onReturnDetailItemClicked.invoke(item) }
                )
            }

            else -> {
                // Any other subtype, including new ones, falls here and must supply a title,
                // description and iconResId.
                ReturnDetailItemRow(
                    title = item.title,
                    description = item.description,
                    onClick = { onReturnDetailItemClicked.invoke(item) },
                    iconRes = item.iconResId,
                )
            }
        }
    }
}
