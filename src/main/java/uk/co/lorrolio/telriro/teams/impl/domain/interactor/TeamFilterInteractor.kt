/*
 * Holds three constructor values as public properties: analytics, the filter values repository and
 * a TeamRepositoryInteractor. It has no methods.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import com.google.android.gms.measurement.internal.D_2
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

class TeamFilterInteractor(
    val analytics: D_2,
    val filterRepository: FilterValuesRepositoryImpl,
    val repositoryInteractor: TeamRepositoryInteractor
)
