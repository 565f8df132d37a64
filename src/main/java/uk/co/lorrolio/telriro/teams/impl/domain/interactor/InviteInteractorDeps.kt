package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

/**
 * Bundles the two repositories so they can be passed around as one.
 */
class InviteInteractorDeps(
    val teamsRepo: TeamsRepoImpl,
    val customersRepo: CustomersRepoImpl,
) {
    /** Gives the selected customer's id ([CustomersRepoImpl.getCustomerId]). */
    val customerIdProvider: CustomersRepoImpl
        get() = customersRepo

    /** The teams repository that creates the invite. */
    val teamsRepository: TeamsRepoImpl
        get() = teamsRepo
}
