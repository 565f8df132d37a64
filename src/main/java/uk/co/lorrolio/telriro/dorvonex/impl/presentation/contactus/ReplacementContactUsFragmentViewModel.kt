/*
 * Keeps the contact-us screen's state and turns user actions into analytics calls and navigation
 * events. State sits in a private MutableStateFlow exposed read-only as state. It starts as
 * loading with no number, and fetchPhoneNumber, run from onScreenShown after the screen is
 * tracked, moves it to loaded with the customer service number. Navigation goes out through the
 * events LiveData, which the fragment observes and maps to intents.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.events.ClickedGetSupport
import app.analytics.events.ReturnDorvoNexSpeakToUsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.NavigateBack
import ui.navigation.NavigateGetSupport
import navigation.NavigationEvent
import ui.navigation.OpenDialer
import app.security.PhoneNumberLogoutHandler
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

@HiltViewModel
class ReplacementContactUsFragmentViewModel @Inject constructor(
    private val phoneNumberRepository: PhoneNumberLogoutHandler,
    private val linksRepository: E1_2,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        ReplacementContactUsState(
            isLoading = true,
            error = null,
            supportPhoneNumber = null
        )
    )
    val state: StateFlow<ReplacementContactUsState> = mutableState.asStateFlow()

    // Events
    val events = SingleUpdateLiveData<NavigationEvent>()

    fun fetchPhoneNumber() {
        viewModelScope.launch {
            val supportPhoneNumber = phoneNumberRepository.updatePhoneNumber(PhoneNumber.CustomerService)
            // isLoading is cleared whatever the call returns, and error is carried over unchanged
            // from the current state.
            mutableState.value = state.value.copy(
                isLoading = false,
                supportPhoneNumber = supportPhoneNumber
            )
        }
    }

    fun onScreenShown() {
        tracker.trackScreen(ReturnDorvoNexSpeakToUsEvent.INSTANCE)

        fetchPhoneNumber()
    }

    fun onBackClick() {
        events.setValue(NavigateBack)
    }
    fun onGetSupportClicked() {
        tracker.trackEvent(ClickedGetSupport)

        viewModelScope.launch {
            // The click is tracked at once, but the event is posted only after the link lookup
            // finishes inside viewModelScope.
            val url = linksRepository.B(Link.ContactUs)
            events.setValue(NavigateGetSupport(url))
        }
    }

    fun onPhoneClicked() {
        // Reads the latest state, so a click before the number is fetched, or with a null number,
        // sends no event.
        state.value.supportPhoneNumber?.let {
            events.setValue(OpenDialer(it))
        }
    }
}
