package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.altalix.analytics.AnalyticsTracker
import events.NavigationEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptState.UIState
import wrappers.ReceiptRepositoryTaggedWrapper

class EmailReceiptViewModel(
    internal val interactor: ReceiptRepositoryTaggedWrapper,
    internal val tracker: AnalyticsTracker,
    internal val details: TransactionDetails
) : ViewModel() {
    companion object {}

    /**
     * Starts null, meaning no pending navigation. StateFlow skips a value equal to the current
     * one, so an event equal to the last one is not delivered again.
     */
    private val navEvents = MutableStateFlow<NavigationEvent?>(null)
    val navEventsFlow = navEvents.asStateFlow()

    /**
     * Starts in INPUT with no email, not loading and no error shown.
     */
    internal val mutableUiState =
        MutableStateFlow(EmailReceiptState(UIState.INPUT, null, isLoading = false, isEmailValid = true))
    val uiState = mutableUiState.asStateFlow()

    fun onBackClick() {
        // From ERROR, back returns to the form and clears loading without navigating away.
        if (uiState.value.uiState == UIState.ERROR) {
            mutableUiState.value = mutableUiState.value.copy(uiState = UIState.INPUT, isLoading = false)
            return
        }

        navEvents.value = NavigationEvent(EmailReceiptEvent.NAV_BACK)
    }


    /** A new email typed: kept in the state, and the error shown only for a typed but invalid address. */
    fun onEmailChange(email: String?) {
        mutableUiState.value = mutableUiState.value.copy(
            email = email,
            isEmailValid = email.isNullOrEmpty() || email.isValidEmail(),
        )
    }

    /** Sends the receipt to the typed email, showing progress until the result comes. */
    fun onShareClick() {
        val email = uiState.value.email
        if (!email.isValidEmail()) return
        mutableUiState.value = mutableUiState.value.copy(isLoading = true)
        onSendEmailReceipt(email!!)
    }

    /** Sends the receipt again after a failure, from the input form. */
    fun onRetryClick() {
        mutableUiState.value = mutableUiState.value.copy(uiState = UIState.INPUT)
        onShareClick()
    }

    /** Leaves the screen once the receipt is sent. */
    fun onDoneClick() {
        navEvents.value = NavigationEvent(EmailReceiptEvent.NAV_BACK)
    }

    /** Opens the receipt's QR code (the QR code row of the form). */
    fun onQrCodeClick() {
        navEvents.value = NavigationEvent(EmailReceiptEvent.NAV_TO_QR_CODE)
    }

    /** The last navigation is done: nothing is pending. */
    fun onNavigationHandled() {
        navEvents.value = null
    }
}
