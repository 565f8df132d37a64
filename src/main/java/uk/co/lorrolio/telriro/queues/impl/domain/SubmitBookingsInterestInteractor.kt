package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractor
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.mergeWith
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.queues.impl.data.QueuesRepo

class SubmitBookingsInterestInteractor(
    internal val bookingsInterestRepository: QueuesRepo,
    private val userSession: UserInteractor,
    internal val accountInteractor: CustomerLoader,
) {
    suspend operator fun invoke(): ConstantsHolder<SubmitBookingsInterestResponse> {

        // Submission runs inside mapSuccessResult, so it happens only when the merged user and
        // customer result succeeds. Only the user half, it.first, supplies the fields.
        return userSession.getCachedUser()
            .mergeWith { accountInteractor.loadCustomers() }
            .mapSuccessResult {
                // Null name or email fields are sent blank rather than failing the request.
                bookingsInterestRepository.submitBookingsInterest(
                    email = it.first.emailAddress ?: "",
                    firstName = it.first.firstName ?: "",
                    lastName = it.first.lastName ?: "",
                )
            }
    }
}
