/*
 * Backs the pending-customer error screen: it tracks views and clicks, holds the loading flag and
 * hasCustomers in one state flow, and emits one-shot navigation. The inviteId, customer JSON and
 * hasCustomers arguments come from saved state. A retry updates the customer and, on success,
 * reloads customers, stores the customer JSON and navigates, while continue navigates at once.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.pending

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s
import com.google.gson.Gson
import app.preferences.AppPreferences
import app.presets.OnceValue
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import invite.model.Customer
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.repository.Persister

class PendingCustomerViewModel(
    private val accountInteractor: CustomerLoader,
    private val storage: h,
    internal val gson: Gson,
    val tracker: AnalyticsTracker,
    savedState: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts without loading: the page shows the outcome; a retry shows the overlay until it fails.
     * Whether the user has other businesses is the accept's, handed on as the route's hasCustomers argument.
     */
    private val mutableState = MutableStateFlow(InviteAcceptErrorState(false, savedState.get<Boolean>("hasCustomers") ?: false))
    val state = mutableState.asStateFlow()

    private val navigation: MutableStateFlow<OnceValue<AccountNavigation>> = s(null)
    val navigationFlow = navigation.asStateFlow()

    /**
     * Throws on first use if the route lacks inviteId, so the first resume or click fails rather
     * than tracking a null.
     */
    private val inviteId: String by lazy { requireNotNull(savedState.get<String>("inviteId")) }
    /**
     * Throws from requireNotNull or Gson if the customer argument is missing or malformed, since
     * computing this parses the customer.
     */
    private val customerId: String by lazy { customer.id }
    internal val customerJson: String by lazy { requireNotNull(savedState.get<String>("customer")) }
    /**
     * Parsed from the saved argument on first use (the first resume reads its id), then reused.
     */
    private val customer: Customer by lazy { gson.fromJson(customerJson, Customer::class.java) }

    fun onScreenResumed() {
        tracker.track(ScreenView(inviteId, customerId))
    }

    fun onTryAgain() {
        tracker.track(OnTryAgain(inviteId))
        val customer = this@PendingCustomerViewModel.customer
        val hasCustomers = mutableState.value.hasCustomers
        // Keeps hasCustomers so the buttons stay the same while the overlay shows.
        mutableState.value = InviteAcceptErrorState(true, hasCustomers)
        viewModelScope.launch {
            // On success the block below runs in order: reload customers, persist the customer
            // JSON under the pending key, then navigate.
            val result = accountInteractor.accountRepository.setCustomerProperties(customer.id, true)
                .onSuccessSuspend {
                    accountInteractor.accountRepository.loadCustomers()
                    (storage.b as AppPreferences).save(Persister.Key.PENDING_CUSTOMER_SET, (storage.c as Gson).toJson(customer))
                    navigation.value = OnceValue(AccountNavigation)
                }
            try {
                // On success loading is left true, since the screen navigates away; only an error
                // clears the overlay.
                when (result) {
                    is SuccessResult -> Unit
                    is ErrorResult -> {
                        val hasCustomersOnFailure = mutableState.value.hasCustomers
                        // Example: with hasCustomers true, a failed retry moves state from loading
                        // true back to false with both buttons still shown.
                        mutableState.value = InviteAcceptErrorState(
                            false,
                            hasCustomersOnFailure,
                        )
                    }
                }
            } catch (e: Throwable) {
                ErrorResult(e, true)
            }
        }
    }

    fun onContinue() {
        tracker.track(OnContinue(inviteId))
        // Makes no repository call; the screen turns this into its onContinue callback.
        navigation.value = OnceValue(AccountNavigation)
    }
}
