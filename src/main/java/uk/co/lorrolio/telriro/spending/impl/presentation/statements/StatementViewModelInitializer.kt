/*
 * Stores a date picker config in the UI state, built from the cached activation status timestamp
 * if one exists and from today's date.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import activation.ActivationStatusDetails
import app.bridge.DatePickerConfig
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.spending.impl.data.repository.StatementRepositoryImpl

internal class StatementViewModelInitializer(
    private val viewModel: uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel
) {
    fun run() {
        // The cast assumes settingsStore.delegate is StatementRepositoryImpl, and any other
        // implementation throws ClassCastException.
        val statementRepositoryImpl = viewModel.settingsStore.delegate as StatementRepositoryImpl
        val details = statementRepositoryImpl.cachedSpendingStateInteractor.state.status as? ActivationStatusDetails
        // A status that is not ActivationStatusDetails, or a null value, becomes an empty string.
        // The next line then skips parsing, so DatePickerConfig gets a null date.
        val liveDateTime = details?.value ?: ""
        val formatter = org.joda.time.format.a.a("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val localDate = liveDateTime.takeIf { it.isNotEmpty() }?.let { formatter.a(it).toLocalDate() }
        val nowDate = DateTime.now().toLocalDate()
        val config = DatePickerConfig(localDate, nowDate)
        // If uiState holds null, the safe call leaves it null and the config is dropped.
        viewModel.uiState.value = viewModel.uiState.value?.copy(datePickerConfig = config)
    }
}
