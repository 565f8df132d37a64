package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import com.altalix.analytics.AnalyticsTracker
import download.DelegatingWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel

/**
 * Shows the next-steps screen. State starts from a default NextStepsState and is exposed read-only
 * through state.
 */
class DocuSignViewModel(
    val interactor: OfferInteractor,
    val tracker: AnalyticsTracker,
    wrapper: DelegatingWrapper
) : FundingViewModel(wrapper) {

    val mutableState = MutableStateFlow(NextStepsState())
    val state = mutableState.asStateFlow()

    // The accepted offer is read as the screen's view model is made; retry reads it again.
    init {
        fetchStatus()
    }
}
