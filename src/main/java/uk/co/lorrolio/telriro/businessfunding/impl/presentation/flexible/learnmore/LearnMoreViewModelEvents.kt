package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed

/**
 * The learn-more screen's routes (the view model's single events), for the screen to collect while started: each
 * taken once, so the screen opened again (the view model is the activity's) is not handed the last close again.
 */
internal val FlexibleOffersLearnMoreViewModel.navigationEvent: Flow<FundingRoute> get() = singleEvent.asSingleFlow()

/** Close, by the top bar's icon or system back: the same ReviewDialogClosed as the screen's back actions. */
internal fun FlexibleOffersLearnMoreViewModel.onClose() {
    singleEvent.value = ReviewDialogClosed
}
