/*
 * Starts a CSV download for the view model's current filter and reports progress through
 * filterEvents. DOWNLOAD_STARTED is always posted first. With no filter nothing else happens, and
 * an ErrorResult from the interactor posts DOWNLOAD_FAILED.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import event.ScreenEvent
import app.constants.ErrorResult
import app.constants.SuccessResult

internal class DownloadCsvAction(
    private val viewModel: TransactionsViewModel
) {
    suspend fun run() {
        viewModel.filterEvents.postValue(ScreenEvent.DOWNLOAD_STARTED)
        val filter = viewModel.filter
        filter?.let {
            val downloadResult = viewModel.transactionsInteractor.download(it)
            try {
                when (downloadResult) {
                    is SuccessResult -> {}
                    is ErrorResult -> {
                        onError()
                    }
                }
            } catch (e: Throwable) {
                ErrorResult(e, true)
            }
        }
    }

    private fun onError() {
        viewModel.filterEvents.postValue(ScreenEvent.DOWNLOAD_FAILED)
    }
}
