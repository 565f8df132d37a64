/*
 * Holds the refer-a-friend screen state and turns the screen's taps into one-off events. On
 * creation it tracks the screen and looks up whether there are several locations, which ends the
 * loading state. A share tap fetches the referral link from the repository, flagging
 * isCreatingLink while it runs, then posts ShareLink or ShowErrorEvent through messageHandler.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ReferAFriendEvent
import app.analytics.events.ShareReferFriendClicked
import app.constants.ErrorResult
import app.constants.SuccessResult
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.launch
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import delegate.StateDelegate
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.referfriend.impl.data.ReferRepositoryImpl

internal class ReferViewModel(
    private val resources: Resources,
    private val locationsInteractor: HasMultipleLocationsInteractor,
    private val referFriendRepository: ReferRepositoryImpl,
    private val analyticsTracker: AnalyticsTracker,
    private val analyticsLogger: E1_2
) : ViewModel() {
    /**
     * The page starts loading, not creating a link, and with the single-location wording.
     */
    private val stateHolder = StateDelegate(
        ReferState(
            /* isLoading = */ true,
            /* isCreatingLink = */ false,
            /* hasMultipleLocations = */ false
        )
    )

    val stateLiveData: U_2<ReferState> = stateHolder.liveData
    /**
     * Reads and writes of state are delegated to stateHolder; each update replaces the whole
     * ReferState.
     */
    private var state by stateHolder
    /**
     * Carries one-off events to the screen: ReferBack, OpenReferTerms, ShareLink and
     * ShowErrorEvent.
     */
    val messageHandler = SingleUpdateLiveData<Any>()

    init {
        analyticsTracker.trackScreen(ReferAFriendEvent.INSTANCE)
        // The third step's wording depends on the number of locations; a failed lookup keeps the
        // single-location wording.
        viewModelScope.launch {
            val multipleLocations = locationsInteractor.hasMultipleLocations().getOrDefault(false)
            // The current isCreatingLink is copied over, so a share already in progress keeps its
            // flag.
            state = ReferState(false, state.isCreatingLink, multipleLocations)
        }
    }

    fun onBackClick() {
        messageHandler.postValue(ReferBack)
    }

    fun onTermsClick() {
        viewModelScope.launch { messageHandler.postValue(OpenReferTerms(analyticsLogger.B(Link.ReferAFriend))) }
    }

    /**
     * Creates the customer's referral link and hands it on to be shared (tracked with the link);
     * a failure is shown as an error, a network one as such. The button shows progress meanwhile.
     */
    fun onShareClick() {
        // Ignores repeated taps while a link is being created, so only one request runs at a time.
        if (state.isCreatingLink) return
        state = ReferState(state.isLoading, true, state.hasMultipleLocations)
        viewModelScope.launch {
            when (val result = referFriendRepository.getReferLink()) {
                is SuccessResult -> {
                    analyticsTracker.track(ShareReferFriendClicked(result.data))
                    messageHandler.postValue(ShareLink(result.data))
                }
                is ErrorResult -> messageHandler.postValue(ShowErrorEvent(result.error is ApolloNetworkException))
            }
            // Runs after either branch; state is read again because isLoading may have changed
            // while the request was suspended.
            state = ReferState(state.isLoading, false, state.hasMultipleLocations)
        }
    }
}
