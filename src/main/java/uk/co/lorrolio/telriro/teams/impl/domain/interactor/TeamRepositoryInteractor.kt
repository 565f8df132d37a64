/*
 * Holds the teams repository and the customers repository as public properties and defines no
 * methods.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

class TeamRepositoryInteractor(
    val teamsRepo: TeamsRepoImpl,
    val customersRepo: CustomersRepoImpl,
)
