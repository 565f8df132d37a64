package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

/**
 * Exposes the teams repository publicly and defines no operations itself.
 */
class TeamsInteractor(val teamsRepo: TeamsRepoImpl) {
    /** The teams repository under the name the edit-success screen reads. */
    val repository: TeamsRepoImpl
        get() = teamsRepo
}
