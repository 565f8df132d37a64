/*
 * Builds the debug settings screen's first state on the view model. run loads the saved branch
 * code, with a string resource as default, fetches the customer contact on the IO dispatcher and
 * gathers permissions. When the contact succeeds it emits a SettingsState, then emits again with
 * the deep links added; when it fails, only the error is logged and no state is emitted.
 * permissionsState is the state that Restart later reads.
 */
package uk.co.lorrolio.telriro.debugsettings

import androidx.lifecycle.viewModelScope
import app.dorvonex.data.CustomerContactEntity
import app.deeplink3.DeeplinkUrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging2.Logger2
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.debugsettings.SettingsState

internal class SettingsViewModelInit(
    private val viewModel: SettingsViewModel
) {
    suspend fun run() {
        // Stored on the view model so onSuccessContact can put it in the emitted state.
        viewModel.branchCode = viewModel.settingsRepository.getString(
            key = Persister.Key.BRANCH_CODE,
            defaultValue = viewModel.context.getString(R.string.branch_code)
        )

        val contact = withContext(Dispatchers.IO) { viewModel.aggregatorInteractor.getCustomerContact() }
        // Wrapped so a failing permissions lookup becomes an empty list in the state instead of
        // aborting initialisation.
        val permissionsList = runCatching { viewModel.getPermissionsList() }
        contact.onSuccess { onSuccessContact(permissionsList, it) }
            .onFailure {
                logError(error = it)
            }
    }

    private fun onSuccessContact(
        permissionsList: Result<List<Permission>>,
        contact: CustomerContactEntity
    ) {
        viewModel.viewModelScope.launch {
            viewModel.permissionsState.emit(
                SettingsState(
                    branchCode = viewModel.branchCode,
                    hasBranchChanged = false,
                    permissions = permissionsList.getOrDefault(emptyList()),
                    contactId = contact.contactId,
                    customerId = contact.customerId,
                    deepLinks = emptyList()
                )
            )

            // Runs only after the first emit, so it finds a state to copy.
            loadDeepLinks()
        }
    }

    private fun loadDeepLinks() {
        viewModel.viewModelScope.launch {
            // Any exception from building links is swallowed, leaving deepLinks empty.
            runCatching {
                // Reads the current value at this point, so the copy keeps any changes made since
                // the first emit.
                viewModel.permissionsState.value?.let {
                    val deeplinks = DeeplinkUrlBuilder.buildAllDeeplinks()
                    viewModel.permissionsState.emit(it.copy(deepLinks = deeplinks))
                }
            }
        }
    }

    private fun logError(error: Throwable) {
        Logger2.logError(
            "Debug settings error during initialisation: ${error.message.toString()}"
        )
    }
}
