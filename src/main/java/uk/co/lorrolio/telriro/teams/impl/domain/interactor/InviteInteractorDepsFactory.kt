/*
 * Holds the teams and customers repositories as properties. The variant value is only a
 * constructor argument and is not kept as a property.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

class InviteInteractorDepsFactory(
    val teamsRepo: TeamsRepoImpl,
    val customersRepo: CustomersRepoImpl,
    // Every variant keeps the same dependencies
    variant: Int,
)
