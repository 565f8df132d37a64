/*
 * View model for the information screen. It holds the phone number state and emits navigation
 * events. The state starts with an empty number and is replaced once the repository lookup
 * finishes. requestSupportContact uses a number from resources instead of the state. It records an
 * analytics event, then posts a support contact event.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import app.analytics.events.SpendingClickedContactLinkEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import app.navigation4.NavigationEvent
import contact.SpendingPhoneNumberLogoutHandler
import contact.getPhoneNumber
import kotlinx.coroutines.launch
import app.navigation4.SupportContactEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

internal class SpendingInformationViewModel(
    internal val repository: SpendingPhoneNumberLogoutHandler,
    private val tracker: AnalyticsTracker,
    private val resources: Resources,
) : ViewModel() {
    /**
     * Seeded with an empty number so observers receive a value straight away, before the lookup
     * finishes.
     */
    private val _state = MutableLiveData(SpendingInformationState(phoneNumber = ""))
    val state: LiveData<SpendingInformationState> = _state
    /**
     * Gives internal code write access to the same LiveData instance that state exposes.
     */
    internal val mutableState get() = _state
    @JvmField
    val events = SingleUpdateLiveData<NavigationEvent>()

    /** The tracker under the name the screen's click handlers use. */
    @JvmField
    internal val analytics: AnalyticsTracker = tracker

    init {
        // viewModelScope runs on the main dispatcher, which LiveData's value setter requires, and
        // the lookup is cancelled if the view model is cleared first.
        viewModelScope.launch {
            _state.value = SpendingInformationState(phoneNumber = repository.getPhoneNumber())
        }
    }

    fun requestSupportContact() {
        val phoneNumber = resources.getString(R.string.support_number_get_in_touch)
        // Tracking happens before the event is posted, so the click is recorded even if nothing
        // observes events.
        tracker.track(SpendingClickedContactLinkEvent.INSTANCE)
        events.setValue(SupportContactEvent(phoneNumber))
    }
}
