package uk.co.lorrolio.telriro.domain.interactor.aggregators

import app.dorvonex.data.CustomerContactEntity
import dispatchers.DispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import loggedin.IsUserInLoggedInAreaInteractor
import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.isFailure
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.entity.MarketId

class GetCustomerContactEntityInteractor(
  private val userRepository: UserInteractorImpl,
  private val customersRepo: CustomersRepoImpl,
  private val dispatchers: DispatcherProvider,
  private val session: IsUserInLoggedInAreaInteractor,
) {
  suspend fun getCustomerContact() = withContext(dispatchers.io()) {
    try {
      coroutineScope {
      // The three lookups start concurrently on the IO dispatcher and are only awaited below.
      val profileResultDeferred = async { userRepository.getUser() }
      val customerIdResultDeferred = async { customersRepo.getSelectedCustomer() }
      val defaultCurrency = async { MarketId.findMarketById(customersRepo.getSelectedCustomerMarketId()) }

      val marketId = defaultCurrency.await()
      val profileResult = profileResultDeferred.await().getOrNull()
      val customerIdResult = customerIdResultDeferred.await().getOrNull()

      // Failures are checked before nulls, and profile before customer, so only the first problem
      // found in that order is reported. Awaiting a completed Deferred again returns the same
      // result.
      when {
        profileResultDeferred.await().isFailure -> Results.error((profileResultDeferred.await() as ErrorResult).error)
        customerIdResultDeferred.await().isFailure -> Results.error((customerIdResultDeferred.await() as ErrorResult).error)
        // A successful result with no value still becomes an error.
        profileResult == null -> Results.error(ClassNotFoundException("User not found"))
        customerIdResult == null -> Results.error(ClassNotFoundException("Customer not found"))
        else -> SuccessResult(
          CustomerContactEntity(
            customerId = customerIdResult,
            userId = profileResult.uid,
            marketId = marketId,
          )
        )
      }
      }
    } catch (ex: Exception) {
      // Exceptions from any lookup, including the market lookup, which has no result wrapper, are
      // returned as an ErrorResult instead of thrown.
      ErrorResult(ex, true)
    }
  }

  /**
   * The signed-in contact with the selected customer as this run of the app holds it, under the name the start-up
   * screen calls: only once the user's start has run (the logged-in area entered, at sign-in or by the start-up's
   * preload). Before that, as at a cold start with a saved session, an error, so the start-up preloads the user's data.
   */
  suspend fun getContactDetails() =
    if (session().get()) getCustomerContact() else Results.error(IllegalStateException("User start not run"))
}
