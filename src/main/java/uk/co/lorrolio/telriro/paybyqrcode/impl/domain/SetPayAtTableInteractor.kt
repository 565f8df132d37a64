/*
 * Records the chosen pay-at-table entry in the shared form state that SubmitFormInteractor later
 * submits, returning success or an ErrorResult.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain

import app.cache.PayAtTableEntity
import app.constants.ErrorResult
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder

internal class SetPayAtTableInteractor(private val dataRepo: CyteVioFormStateHolder) {
    suspend operator fun invoke(payAtTable: PayAtTableEntity): ConstantsHolder<Unit> = try {
        // Only the entity's id is stored; the rest of the PayAtTableEntity is dropped.
        dataRepo.state.payAtTable = payAtTable.id
        fromNullable(Unit)
    } catch (e: Exception) {
        ErrorResult(e, true)
    }
}
