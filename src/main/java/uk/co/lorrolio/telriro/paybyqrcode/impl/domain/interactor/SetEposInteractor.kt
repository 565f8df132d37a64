/*
 * Saves the chosen EPOS into the shared form state, wrapping success or a caught exception in a
 * ConstantsHolder result.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor

import app.cache.EposSearchItem
import app.constants.ErrorResult
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder

internal class SetEposInteractor(private val dataRepo: CyteVioFormStateHolder) {
    suspend operator fun invoke(searchItemEpos: EposSearchItem): ConstantsHolder<Unit> =
        try {
            // Only the item's searchName string goes into ePos, not the whole EposSearchItem.
            dataRepo.state.ePos = searchItemEpos.searchName
            fromNullable(Unit)
        } catch (e: Exception) {
            ErrorResult(e, true)
        }
}
