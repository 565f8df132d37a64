/*
 * Stores the given ePos string in the repository's shared form state, returning fromNullable(Unit)
 * on success and an ErrorResult wrapping any thrown exception.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor

import javax.inject.Inject
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder

internal class SetUnsupportedEposInteractor @Inject constructor(
    private val repository: CyteVioFormStateHolder
) {
    suspend operator fun invoke(
        ePos: String
    ): ConstantsHolder<Unit> {
        return try {
            // Overwrites any earlier value, and the string is stored as given, with no checks.
            repository.state.ePos = ePos
            fromNullable(Unit)
        } catch (exception: Exception) {
            ErrorResult(exception, true)
        }
    }
}
