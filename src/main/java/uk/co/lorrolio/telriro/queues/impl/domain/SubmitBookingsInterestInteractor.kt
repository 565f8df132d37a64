package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl as UserInteractor
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.queues.impl.data.QueuesRepo

class SubmitBookingsInterestInteractor(
    internal val bookingsInterestRepository: QueuesRepo,
    private val userSession: UserInteractor,
    internal val accountInteractor: CustomerLoader,
) {
    suspend operator fun invoke(): ConstantsHolder<Unit> {

        // Submission runs only when both the cached user and the selected customer load; the user
        // supplies the names, email and phone, the customer the company fields.
        return userSession.getCachedUser()
            .mapSuccessResult { profile ->
                submitBookingsInterestInteractorInvoke2(this).mapSuccessResult { customer ->
                    submitBookingsInterestInteractorInvoke3(this, profile, customer)
                }
            }
    }
}
