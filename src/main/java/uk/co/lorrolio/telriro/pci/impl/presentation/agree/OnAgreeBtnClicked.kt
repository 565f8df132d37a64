package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import androidx.lifecycle.viewModelScope
import app.analytics.events.PciComplianceConfirmedClick
import app.analytics.events.ResponsePCICompletedCompliance
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.pci3.PciTrackingResponseStatus
import app.presets.OnceValue
import com.google.gson.Gson
import compliance.OpenCompleteCompliance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Builds the agree button's click handler. It marks jobs as active, then launches a coroutine on
 * the main dispatcher that calls the set-PCI-status interactor. On success it tracks the accepted
 * response, ends the jobs and emits an event that opens the completion screen. Error results and
 * thrown exceptions both go to handlesSetPciStatusError.
 */
@Suppress("FunctionName")
internal fun OnAgreeBtnClicked(receiver: AgreeComplianceViewModel): () -> Unit = object : () -> Unit {
    override operator fun invoke() {
        receiver.onJobsActive()

        receiver.viewModelScope.launch(receiver.dispatcherProvider.main) {
            try {
                val updatePciStatusResult = receiver.setPciStatusInteractor.invoke()
                // The mutation turns a cancellation into an error result, so it is rethrown here.
                ensureActive()
                // The accepted status is tracked before onAllJobsDone, and the navigation event is
                // sent after it.
                when (updatePciStatusResult) {
                        is SuccessResult -> {
                            receiver.tracker.track(ResponsePCICompletedCompliance(Gson().toJson(PciTrackingResponseStatus("accepted", ""))))
                            receiver.onAllJobsDone()
                            // The event is wrapped in OnceValue before it is emitted.
                            receiver.mutableEvents.value = OnceValue(OpenCompleteCompliance(false))
                        }
                        is ErrorResult -> receiver.handlesSetPciStatusError(updatePciStatusResult.error)
                }
            } catch (cancellation: CancellationException) {
                // Rethrowing the cancellation lets the coroutine end, instead of it being reported
                // as a status error by the catch below.
                throw cancellation
            } catch (expectedException: Exception) {
                // Any other exception from the interactor is handled the same way as an
                // ErrorResult.
                receiver.handlesSetPciStatusError(expectedException)
            }
        }
        // launch returns without waiting for the coroutine, so this click is tracked whatever the
        // status result turns out to be.
        receiver.tracker.track(PciComplianceConfirmedClick.instance)
    }
}
