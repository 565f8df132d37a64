package uk.co.lorrolio.telriro.maintenance.impl.domain.interactor

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import storage.MaintenanceGlobalsStorage
import uk.co.lorrolio.telriro.Preference

internal class CheckUnavailableInteractor(
    private val storage: MaintenanceGlobalsStorage,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Erasure means only the Preference cast is checked here. A non-Boolean value fails later,
     * where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = withContext(dispatcherProvider.io) {
        (storage.source as Preference<Boolean>).get()
    }
}
