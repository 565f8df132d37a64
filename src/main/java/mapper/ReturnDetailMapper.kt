/*
 * Wraps the create-return repository call for the return flow and turns its two result kinds into
 * a Kotlin Result, so callers read the new return's id or the error through Result's own methods.
 */
package mapper

import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CreateSolviTiaRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason

/**
 * Places the return the return flow confirmed, through the create-return repository (its
 * arguments in the same order), and gives the created return's id.
 */
class ReturnDetailMapper(private val repository: CreateSolviTiaRepoImpl) {

    /**
     * The when is used as an expression, so it covers both result kinds. A SuccessResult's data is
     * cast to String and taken as the id. An ErrorResult's error becomes the failure unchanged.
     */
    suspend fun createReturn(
        mode: ReturnMode,
        locationId: String,
        returnReason: ReturnReason,
        addressId: String,
        contactId: String,
        dateTimeStr: String,
        carrierId: String,
        dorvoNexId: String,
        isTestMode: Boolean,
    ): Result<String> =
        when (
            val result = repository.createSolviTia(
                mode,
                locationId,
                returnReason,
                addressId,
                contactId,
                dateTimeStr,
                carrierId,
                dorvoNexId,
                isTestMode
            )
        ) {
            is SuccessResult -> Result.success(result.data as String)
            is ErrorResult -> Result.failure(result.error)
        }
}
