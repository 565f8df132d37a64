/*
 * Handles a tapped reason: it tracks a selection event with the shown text, then picks a
 * navigation event by the reason's kind and sets it on the view model's events. Subtitled and
 * standard reasons call prepareNextStep first; plain reasons do not.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import analytics.ReasonSelectedEvent
import navigation.NavigatePlainReason
import navigation.NavigateStandardReason
import navigation.NavigateSubtitledReason
import navigation.ReasonNavigation
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntity
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntityPlain
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntityStandard
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntitySubtitled

internal class ReturnOrReplaceReasonReasonClick(
    private val viewModel: ReturnOrReplaceReasonViewModel
) : (ReturnOrReplaceReasonEntity, String) -> Unit {

    override fun invoke(reason: ReturnOrReplaceReasonEntity, text: String) {
        viewModel.tracker.trackEvent(ReasonSelectedEvent(text))
        // The when has no else branch, so it compiles only if these three cases cover every
        // ReturnOrReplaceReasonEntity subtype.
        val navigation: ReasonNavigation = when (reason) {
            is ReturnOrReplaceReasonEntitySubtitled -> {
                viewModel.prepareNextStep()
                NavigateSubtitledReason
            }
            is ReturnOrReplaceReasonEntityPlain -> NavigatePlainReason
            is ReturnOrReplaceReasonEntityStandard -> {
                viewModel.prepareNextStep()
                NavigateStandardReason
            }
        }
        viewModel.events.value = navigation
    }
}
