package uk.co.lorrolio.telriro.paybyqrcode.impl.domain

import app.constants.ErrorResult
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder

internal class SetLeadSourceInteractor(private val dataRepo: CyteVioFormStateHolder) {
    /**
     * Writes into the shared form state that SubmitFormInteractor later submits; any exception
     * becomes an ErrorResult instead of propagating.
     */
    suspend operator fun invoke(leadSource: String): ConstantsHolder<Unit> = try {
        dataRepo.state.leadSource = leadSource
        fromNullable(Unit)
    } catch (e: Exception) {
        ErrorResult(e, true)
    }
}
