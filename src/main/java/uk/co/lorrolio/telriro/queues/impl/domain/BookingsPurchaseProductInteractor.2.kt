/*
 * Entry point for a bookings product purchase, whose purchase call switches to Dispatchers.IO,
 * calls the customer loader and returns that loader's result unchanged.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import download.DelegatingWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.queues.impl.data.BookingsPurchaseProductRepoImpl
import app.constants.ConstantsHolder
import app.operation.DispatcherProvider

class BookingsPurchaseProductInteractor(private val dataSource: DelegatingWrapper,
                                        private val repository: BookingsPurchaseProductRepoImpl,
                                        private val accountInteractor: CustomerLoader,
                                        private val locationsInteractor: GetRealLocationsInteractor,
                                        private val dispatcherProvider: DispatcherProvider) {
   /**
    * withContext suspends the caller until loadCustomers finishes on the IO pool, so a caller on
    * the main thread is not blocked while customers load.
    */
   suspend fun purchase() : ConstantsHolder = withContext(Dispatchers.IO) {
       accountInteractor.loadCustomers()
   }

}
