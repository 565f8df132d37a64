package uk.co.lorrolio.telriro.transferpresentation.details.landing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

/** The landing screen's state under the name its fragment reads it by. */
typealias TransferDetailsLandingState = TransferDetailState

/** Counts [job] among the view model's active jobs, so its loading state follows it (BaseViewModel's Job.trackJob). */
fun BaseViewModel.trackJob(job: Job) = job.trackJob()

/**
 * The fetch the details fragment launches when it is created (named after the view model's
 * own fetchDetails block): the details of [transferId] are loaded through [viewModel]'s
 * fetchDetails.
 */
class TransferDetailsFetchBlock(
    private val viewModel: TransferDetailsLandingViewModel,
    private val transferId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Runs as the launched block (a suspend CoroutineScope.() -> Unit); it returns at once. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.fetchDetails(transferId)
        return Unit
    }
}
