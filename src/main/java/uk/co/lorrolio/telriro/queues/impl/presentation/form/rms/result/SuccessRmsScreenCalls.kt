package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.navigation.NavController
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.AppBarIcon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

// The result view model's events and actions under the names the success screen uses.

/** A result screen's one-time event. */
internal sealed class ResultEvent

/** Opens [route] (the back stack cleared). */
internal class NavigationEvent(val route: String) : ResultEvent()

/** Leaves the result for the queues landing. */
internal object FinishEvent : ResultEvent()

/** The done buttons' navigation, read once: back to the queues landing ([FinishEvent]). */
internal val RmsResultViewModel.event: Flow<ResultEvent>
    get() = state.mapNotNull { once ->
        val navigation = once.content
        once.content = null
        if (navigation == ResultNavigation) FinishEvent else null
    }

/** Back to the queues landing entry, which stays on the stack. */
internal fun NavController.popEventually(): Boolean = popBackStack("queues-landing", false)

/** Tracks the result screen as viewed. */
internal fun RmsResultViewModel.onResume(resultDetails: RmsResultViewModel.ResultDetails) {
    if (resultDetails == RmsResultViewModel.ResultDetails.SUCCESS) {
        tracker.track(SuccessScreenEvent.INSTANCE)
    } else {
        tracker.track(FailPurchaseScreenEvent.INSTANCE)
    }
}

/** The result's done button: tracks it and goes back to the queues landing. */
internal fun RmsResultViewModel.onSubmitForm(resultDetails: RmsResultViewModel.ResultDetails) {
    ResultActionHandler(this, if (resultDetails == RmsResultViewModel.ResultDetails.SUCCESS) 1 else 0).invoke()
}

/** The result's close button, calling [onClose] (the bar's close asks no confirmation). */
@JvmName("closeButtonOnClose")
internal fun AppBarButtons.closeButton(showConfirmationDialog: Boolean, onClose: () -> Any?): AppBarIcon =
    closeButton(onClick = { onClose() })
