/*
 * Accepts an invite through the invites repository, then checks that the given customer appears in
 * a fresh customer fetch. A timeout from the accept call still leads to that customer check, while
 * any other accept error is passed on unchanged. When the check fails, the error records whether
 * any customers were fetched at all.
 */
package uk.co.lorrolio.telriro.invite.impl.domain

import customers.CustomerRepository
import app.constants.Results as Result
import customers.customerApi
import customers.fetchCustomers
import customers.uniqueId
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.mapErrorResult as mapError
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult as mapSuccess
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl as InvitesRepository
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl

public class InviteAcceptInteractor(
    private val repository: InvitesRepository,
    private val customerRepository: CustomerRepository,
) {

    public data class InviteAcceptExpectedError(
        val hasCustomers: Boolean,
        val customerId: String?
    ) : Exception("Invite accept error when user has customers? $hasCustomers and look for $customerId")

    // Succeeds only when the given customer is among the fetched customers
    private suspend fun findCustomer(customerId: String): Result<Unit> {
        /**
         * A failed fetch becomes a null list here, so the lookup below finds nothing and
         * hasCustomers is false, the same as for an empty list.
         */
        val customerList = customerRepository.customerApi
            .fetchCustomers(true)
            .getOrNull()
        return if (customerList?.firstOrNull { it.uniqueId == customerId } != null) {
            Result.success(Unit)
        } else {
            Result.error(InviteAcceptExpectedError(!customerList.isNullOrEmpty(), customerId))
        }
    }

    public suspend operator fun invoke(
        inviteId: String,
        customerId: String
    ): Result<Unit> =
        repository.acceptInvite(inviteId)
            .mapSuccess { findCustomer(customerId) }
            .mapError { exception ->
                // On a timeout, check the customer list anyway
                if (exception is InvitesRepositoryImpl.InviteAcceptTimeoutException) {
                    // A timeout therefore ends in success whenever the customer is found in the
                    // list.
                    findCustomer(customerId)
                } else {
                    Result.error(exception)
                }
            }
}
