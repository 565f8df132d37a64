package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.i0

import coroutines.DispatcherProvider

import java.util.Locale

import org.joda.time.DateTime

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.LandingLambda
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CallbackObserver
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.FragmentActionHandler
import uk.co.lorrolio.telriro.transferreference.impl.edit.domain.UpdateTransferReferenceInteractor

internal class TransferReferenceEditViewModel(
    private val repository: UpdateTransferReferenceInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val tracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Location id and address are required arguments; a missing one throws at construction.
     */
    val locationId = requireNotNull(savedStateHandle.get<String>(LOCATION_ID_KEY))
    private val locationAddress = requireNotNull(savedStateHandle.get<String>(LOCATION_ADDRESS_KEY))
    /**
     * A missing reference becomes empty, so the formatted reference is only "DOJO" plus the date.
     */
    private val reference =
        savedStateHandle.get<String>(TRANSFER_REFERENCE_KEY) ?: ""
    /**
     * Computed once at construction, so the date is not refreshed while the screen stays open.
     */
    private val formattedReference = buildFormattedReference(reference)

    // Shown as a hint of the reference format
    private val prefix = "DOJO" + "ddMMM".uppercase(Locale.ROOT)
    private val state = MutableLiveData(
        TransferReferenceEditState(
            title = locationAddress,
            reference = reference,
            formattedReference = formattedReference,
            prefix = prefix,
            isLoading = false,
            validationError = null,
            error = null
        )
    )
    val items = mutableListOf<TransferReferenceEditModel>()

    val events = SingleUpdateLiveData<TransferReferenceEditModel>()

    init {
        state.map(LandingLambda(14)).observeForever(CallbackObserver(FragmentActionHandler(this, 8), 8))
    }

    /**
     * State starts with a value, so this throws only if null is set later.
     */
    val lastState get() = requireNotNull(state.value)

    companion object {
        const val LOCATION_ID_KEY = "locationId"
        const val LOCATION_ADDRESS_KEY = "locationAddress"
        const val TRANSFER_REFERENCE_KEY = "transferReference"

        // "DOJO" followed by today's day and month, then the reference
        fun buildFormattedReference(reference: String): String {
            // MMM gives a month abbreviation in the passed locale; ROOT uppercasing avoids locale
            // case rules. On 5 March, "123" becomes "DOJO05MAR123".
            val date = DateTime.now().toString("ddMMM", i0.b()).uppercase(Locale.ROOT)
            return "DOJO" + date + reference
        }
    }
}
