/*
 * Deletes one uploaded bank statement by launching the view model's delete in viewModelScope and
 * passing the job to trackJob.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import openbanking.entity.ManualUploadDocumentEntity

internal class OnDeleteBankStatement(
    private val viewModel: BusinessFundingManualUploadViewModel,
) : (ManualUploadDocumentEntity) -> Unit {
    override fun invoke(documentEntity: ManualUploadDocumentEntity) {
        // invoke returns at once, and the delete runs later as a coroutine.
        viewModel.trackJob(viewModel.viewModelScope.launch { viewModel.deleteBankStatement(documentEntity) })
    }
}
