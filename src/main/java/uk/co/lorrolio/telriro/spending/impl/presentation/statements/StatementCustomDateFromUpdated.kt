package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

internal class StatementCustomDateFromUpdated(
    private val viewModel: StatementViewModel
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        // Stored as day, full month name and year text of the picked day (its UTC midnight); validation then sees
        // it.
        viewModel.uiState.value = viewModel.uiState.value?.copy(customFromDate = DateTimeFormat.forPattern("dd MMMM yyyy").print(DateTime(millis, DateTimeZone.UTC)))
        viewModel.validateForm()
    }
}
