package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import app.ui.labels.LabelMapper
import spending.wiring.SpendingRepositoryHolder
import spending.wiring.SpendingRepositoryHost
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

/**
 * Holds the activation state and the one-shot navigation events that the activation, landing and
 * success screens listen to.
 */
class ActivateCardViewModel(
    private val getCachedSpendingStateEntityInteractor: SpendingRepositoryHolder,
    private val spendingStateInteractor: SpendingRepositoryHost?,
    private val analyticsInteractor: LabelMapper?,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts with loading set and empty data, so the scaffold shows loading until a new state is
     * posted.
     */
    val state = MutableLiveData(ActivateCardState(true,"", "", null))
    /**
     * Carries single-delivery event pieces such as PIECE_ACTIVATION_FORWARD and
     * PIECE_ACTIVATION_BACK. Each screen maps them to its own destination.
     */
    val eventSource = SingleUpdateLiveData()

}
