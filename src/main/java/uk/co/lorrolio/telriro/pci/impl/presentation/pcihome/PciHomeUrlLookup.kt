package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import android.net.Uri
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.pci.PciSessionRepos
import pcidomain.PciNote
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciRepoImpl

/** The repositories the document URL is looked up through (getPciUrl). */
internal val PciHomeViewModel.pciRepo: PciSessionRepos get() = loadPciUseCase

internal val PciSessionRepos.repository: PciRepoImpl get() = pciRepo

/** The signed URL as the PDF note carries it. */
internal val Uri.url: String get() = toString()

/** Looks up [document]'s signed URL for the home screen (getPciUrl). */
internal suspend fun getPciUrlAction(viewModel: PciHomeViewModel, document: PciNote) = viewModel.getPciUrl(document)

/** Runs [success] with the value or [failure] with the error, as the result holds. */
internal fun <T> ConstantsHolder<T>.fold(vararg noPositionalArguments: Unit, success: (T) -> Unit, failure: (Throwable) -> Unit) {
    when (this) {
        is SuccessResult -> success(data)
        is ErrorResult -> failure(error)
    }
}
