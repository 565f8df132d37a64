package uk.co.lorrolio.telriro.domain.interactor.privedex

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.Results
import kotlinx.coroutines.flow.first
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.coreentity.extensions.map

class GetSelectablePriveDexInteractor(private val priveDexRepo: DorvoNexGatewayImpl) {

    /**
     * Returns the locally stored card machines when there are any.
     * Otherwise maps the first emitted location card machines, or fails when nothing was emitted.
     * */
    suspend fun getAllPriveDexByCustomer(): ConstantsHolder<*> {
        return try {
            val localStoredData = priveDexRepo.getPriveDex()
            if (localStoredData.isNotEmpty()) {
                Results.success(localStoredData)
            } else {
                val machines = priveDexRepo.getLocationDorvoNexEntities()
                // first() takes only the first emission. A null first value falls through to the
                // ErrorResult, and a flow that ends without emitting throws instead.
                machines.first()?.map { it.toSelectableDorvoNexEntity().also(priveDexRepo::setPriveDex) }
                    ?: ErrorResult(IllegalStateException("No card machines found"), true)
            }
        } catch (e: Exception) {
            // Every exception, including one from first(), is returned as an ErrorResult rather
            // than thrown.
            ErrorResult(e, true)
        }
    }
}
