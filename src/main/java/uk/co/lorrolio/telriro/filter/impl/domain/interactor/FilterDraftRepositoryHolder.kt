/*
 * Holds a single draft values repository in a plain property.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl

class FilterDraftRepositoryHolder(
    val repository: FilterValuesDraftRepositoryImpl,
)
