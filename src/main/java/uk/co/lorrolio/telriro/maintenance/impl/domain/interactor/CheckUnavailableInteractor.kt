/*
 * Returns the boolean held by the storage's source, read on the io dispatcher after casting that
 * source to a Preference; a source of another type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.maintenance.impl.domain.interactor

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import flows.FlowFactory as MaintenanceGlobalsStorage
import dagger.internal.Provider as Preference

internal class CheckUnavailableInteractor(
    private val storage: MaintenanceGlobalsStorage,
    private val dispatcherProvider: DispatcherProvider
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = withContext(dispatcherProvider.io) {
        (storage.source as Preference<Boolean>).get()
    }
}
