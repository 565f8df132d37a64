/*
 * Keeps the cardholder details screen state in a MutableLiveData seeded with a default
 * CardholderDetailsState, and stateLiveData is the same instance, so writes through either name
 * reach every observer. loadTransactionDetails first marks the state as loading through a copy of
 * the current state. It then runs loadCardholderDetailsItems in viewModelScope on the main
 * dispatcher, so that work is cancelled when the view model is cleared.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import androidx.camera.camera2.internal.Y_2
import androidx.lifecycle.MutableLiveData as U_2
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cardholder.CardholderDataProvider

import com.altalix.analytics.AnalyticsTracker

import dispatchers.DispatcherProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import state.CardholderDetailsState

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

class CardholderDetailsViewModel(
    val dataProvider: CardholderDataProvider,
    val tracker: AnalyticsTracker,
    val resourceProvider: Y_2,
    val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    val _stateLiveData = U_2(CardholderDetailsState())
    @JvmField
    val stateLiveData = _stateLiveData

    /** The app's resources the rows' labels are read from (set by its provider). */
    lateinit var resources: Resources

    init {
        SingleUpdateLiveData<Any>()
    }

    fun loadTransactionDetails(
        transactionId: String,
        transactionLocationId: String
    ) {
        _stateLiveData.value = getCurrentState().copy(
            isLoading = true
        )

        viewModelScope.launch(Dispatchers.Main) {
            loadCardholderDetailsItems(
                transactionId = transactionId,
                locationId = transactionLocationId
            )
        }
    }

    fun getCurrentState(): CardholderDetailsState {
        // Throws IllegalArgumentException if the live data holds null; the value seeded at
        // construction keeps it non-null until something writes null.
        return requireNotNull(_stateLiveData.value)
    }
}
