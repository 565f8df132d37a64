package uk.co.lorrolio.telriro.maintenance.impl.domain.interactor

import appupdate.InAppUpdateEntity
import com.google.android.gms.internal.measurement.G1_2
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import flows.FlowFactory as MaintenanceGlobalsStorage
import appversion.Clock2
import dagger.internal.Provider as Preference
import uk.co.lorrolio.telriro.maintenance.impl.domain.entity.AppUpdateType

internal class CheckUpdatesInteractor(
    private val storage: MaintenanceGlobalsStorage,
    private val dispatcherProvider: DispatcherProvider
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): InAppUpdateEntity {
        // The app version and the threshold are both read inside one io block.
        return withContext(dispatcherProvider.io) {
            val globals = storage.source as G1_2
            val theTime = (globals.b as Clock2).appVersion()
            val mandatoryThreshold = (globals.c as Preference<Long>).get()
            // An update is forced while the minimum version still lies ahead of the installed one
            val forceUpdateRequired = mandatoryThreshold > theTime
            // Threshold 1000 and version 999 give IMMEDIATE. Version 1000 gives NONE, because equal
            // values are not forced.
            val updateType = if (forceUpdateRequired) AppUpdateType.IMMEDIATE else AppUpdateType.NONE
            InAppUpdateEntity(forceUpdateRequired, updateType)
        }
    }
}
