package uk.co.lorrolio.telriro.queues.impl.domain

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import dispatchers.DispatcherProvider
import uk.co.lorrolio.telriro.coreentity.extensions.map
import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.isFailure
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.queues.impl.data.BookingsPurchaseProductRepoImpl

/**
 * Interactor for purchasing bookings product based on customer answers
 */
class BookingsPurchaseProductInteractor(
  private val dataSource: AnswerDataSource,
  private val repository: BookingsPurchaseProductRepoImpl,
  private val accountInteractor: CustomerLoader,
  private val locationsInteractor: GetRealLocationsInteractor,
  private val dispatcherProvider: DispatcherProvider
) {

  /** The DI root's form: the answers store comes wrapped in a RepositoryUseCase. */
  constructor(
    dataSource: repositories.RepositoryUseCase,
    repository: BookingsPurchaseProductRepoImpl,
    accountInteractor: CustomerLoader,
    locationsInteractor: GetRealLocationsInteractor,
    dispatcherProvider: DispatcherProvider,
  ) : this(AnswerDataSource(dataSource.repository), repository, accountInteractor, locationsInteractor, dispatcherProvider)

  /**
   * All three loads start at once inside one scope. Awaiting them in turn does not make them run
   * one after another. If one throws, the scope cancels the rest.
   */
  suspend operator fun invoke(): Results<String> = coroutineScope {
    val answers = async { dataSource.getAnswers() }
    val customer = async { accountInteractor.loadCustomers() }
    val locations = async { locationsInteractor.getRealLocations() }
    val answersResult = answers.await()
    val customerResult = customer.await()
    val locationResult = locations.await()
    // The purchase runs only when all three results carry data; the casts below depend on that.
    if (answersResult.getOrNull() != null &&
      customerResult.getOrNull() != null &&
      locationResult.getOrNull() != null
    ) {
      repository.purchaseBookings(
        answers = (answersResult as SuccessResult).data,
        customerId = (customerResult as SuccessResult).data.id,
        locationId = (locationResult as SuccessResult).data.firstOrNull()?.id ?: ""
      )
    } else {
      // First failure wins: customer, then answers, then locations
      Results.Error(
        if (customerResult.isFailure()) (customerResult as ErrorResult).throwable
        else if (answersResult.isFailure()) (answersResult as ErrorResult).throwable
        else if (locationResult.isFailure()) (locationResult as ErrorResult).throwable
        else IllegalStateException("Error happened when trying to purchase bookings product")
      )
    }
  }

  /** The answers given so far in the flow (the argument is not read); null when they can't be read. */
  fun getResponse(@Suppress("UNUSED_PARAMETER") unused: Double): RmsAnswers? =
    dataSource.getAnswers().getOrNull()?.let(::RmsAnswers)

  /**
   * Orders the product off the main thread. A placed order asks for no further step, so success
   * carries false.
   */
  suspend fun purchase(): Results<Boolean> = withContext(dispatcherProvider.io) {
    invoke().map { false }
  }
}
