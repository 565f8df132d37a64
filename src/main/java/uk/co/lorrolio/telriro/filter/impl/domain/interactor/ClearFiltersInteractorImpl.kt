/*
 * Wipes all applied and draft filter values. Because the class is an AccountSyncInteractor, this
 * also happens whenever an account sync calls syncAccount.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import uk.co.lorrolio.telriro.domain.interactor.account.AccountSyncInteractor
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

class ClearFiltersInteractorImpl(
    private val filterValuesRepository: FilterValuesRepositoryImpl,
    private val filterValuesDraftRepository: FilterValuesDraftRepositoryImpl,
) : AccountSyncInteractor {

    override suspend fun syncAccount() {
        clearFilters()
    }

    suspend fun clearFilters() {
        filterValuesRepository.clear()
        filterValuesDraftRepository.clear()
    }
}
