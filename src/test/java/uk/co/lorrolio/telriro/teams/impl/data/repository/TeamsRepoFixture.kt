/*
 * Builds a TeamsRepoImpl for tests as the app joins it. The repository gets the Apollo client, the
 * resources, a ResourceHolder and a FilterCountInteractor. That interactor wraps an
 * ObserveFilterInteractor, which reads filter fields from a map whose only key, "teams", points at
 * an action that creates no fields. So the filter count is worked out over a teams filter that has
 * no fields at all.
 */
package uk.co.lorrolio.telriro.teams.impl.data.repository

import android.content.res.Resources
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.common.collect.ImmutableMap
import dispatchers.DispatcherProvider
import filter.config.FilterConfig
import filter.config.SuspendAction
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.ResourceHolder

/** The teams repository as the app joins it over [apolloClient], its filter count over a teams filter with no fields. */
fun teamsRepoOf(apolloClient: ApolloClient, resources: Resources): TeamsRepoImpl {
    // Creates no fields, so the teams filter has nothing to count.
    val noTeamFilters = object : SuspendAction<List<FilterConfig>> {
        override suspend fun createFilterFields(): List<FilterConfig> = emptyList()
    }
    // The same drafts instance goes to FilterValuesRepositoryImpl and to ObserveFilterInteractor,
    // so both hold the same draft store.
    val drafts = FilterValuesDraftRepositoryImpl()
    val filterCount = FilterCountInteractor(
        ObserveFilterInteractor(
            FilterFieldsRepositoryImpl(ImmutableMap.of("teams", noTeamFilters), C_2(), E1_2()),
            FilterValuesRepositoryImpl(C_2(), drafts),
            drafts,
            E_2(),
            DispatcherProvider()
        )
    )
    // The same resources are given both to the ResourceHolder and to the repository itself.
    return TeamsRepoImpl(apolloClient, ResourceHolder(z_2(), y_2(), E_2(), resources), E_2(), z_2(), resources, filterCount)
}
