/*
 * When the insights button is tapped, records an analytics event straight away. It then passes
 * Link.Insights to linkRepository.B inside a viewModelScope coroutine and posts the result as an
 * OpenWeb event. The fragment observes that event through openWebEvents.
 */
package uk.co.lorrolio.telriro.insights.impl.presentation

import androidx.lifecycle.viewModelScope

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2

import kotlinx.coroutines.launch

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.domain.repository.links.Link

internal class InsightsViewModel(
    internal val linkRepository: E1_2,
    internal val tracker: AnalyticsTracker
) : BaseViewModel() {

    internal val openWebEvents = SingleUpdateLiveData<InsightsNavigationEvent>()

    fun onAccessInsightsClicked() {
        // Tracking happens synchronously, before the link lookup, so the click is recorded even if
        // the coroutine is cancelled.
        tracker.track(AccessInsightsClickedEvent.accessInsightsClicked)
        viewModelScope.launch {
            val insightsLink = linkRepository.B(Link.Insights)
            openWebEvents.postValue(InsightsNavigationEvent.OpenWeb(url = insightsLink))
        }
    }
}
