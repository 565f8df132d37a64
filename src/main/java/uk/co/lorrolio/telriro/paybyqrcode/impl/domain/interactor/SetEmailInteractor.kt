/*
 * Stores the entered email on the shared form state that SubmitFormInteractor later sends, without
 * checking the address.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor

import app.constants.ErrorResult
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder

internal class SetEmailInteractor(private val dataRepo: CyteVioFormStateHolder) {
    suspend operator fun invoke(email: String): ConstantsHolder<Unit> = try {
        dataRepo.state.email = email
        fromNullable(Unit)
    } catch (e: Exception) {
        // A failure while writing the field comes back as an ErrorResult instead of being thrown.
        ErrorResult(e, true)
    }
}
