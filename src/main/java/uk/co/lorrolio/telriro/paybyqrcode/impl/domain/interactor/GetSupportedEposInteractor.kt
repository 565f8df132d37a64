/*
 * Fetches the supported EPOS list from the repository and turns it into search items for the
 * caller to choose from.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor

import app.cache.SearchItem
import app.constants.ErrorResult
import app.mapper.EposMapper
import app.constants.Result
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormRepositoryImpl

internal class GetSupportedEposInteractor(
    private val cyteVioFormRepository: CyteVioFormRepositoryImpl,
    private val eposMapper: EposMapper
) {
    /**
     * The Result map extension applies EposMapper.mapEposList to the repository's value; the error
     * side is typed as ErrorResult.
     */
    suspend operator fun invoke(): Result<List<SearchItem>, ErrorResult> = cyteVioFormRepository
        .getSupportedEposList().map(eposMapper::mapEposList)
}
