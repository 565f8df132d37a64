package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.i0

import coroutines.DispatcherProvider

import java.util.Locale

import org.joda.time.DateTime

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.LandingLambda
import uk.co.lorrolio.telriro.transferreference.impl.edit.domain.UpdateTransferReferenceInteractor

internal class TransferReferenceEditViewModel(
    internal val repository: UpdateTransferReferenceInteractor,
    private val dispatcherProvider: DispatcherProvider,
    internal val tracker: AnalyticsTracker,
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
    internal val state = MutableLiveData(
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
        state.map(LandingLambda<TransferReferenceEditState, ValidationError?>(14)).observeForever { error -> if (error != null) validationErrors.add(error) }
    }

    /**
     * State starts with a value, so this throws only if null is set later.
     */
    val lastState get() = requireNotNull(state.value)

    /** The state as it stands, under the name the update reads it by. */
    internal val currentState get() = lastState

    /** Every validation error the state has shown, in order (the observer in init adds each). */
    internal val validationErrors get() = items

    /** Back leaves the screen without saving. */
    fun onBackClick() {
        events.value = Unit
    }

    /**
     * Keeps the typed reference, its formatted preview and its validation: an empty reference
     * needs at least one character, and only letters and digits are allowed.
     */
    fun onReferenceChanged(reference: String) {
        state.value = lastState.copy(
            reference = reference,
            formattedReference = buildFormattedReference(reference),
            validationError = validate(reference),
        )
    }

    /**
     * Saves a valid reference (loading until the save ends); an invalid one only shows its
     * validation error.
     */
    fun onConfirmClick() {
        val validationError = validate(lastState.reference)
        if (validationError != null) {
            state.value = lastState.copy(validationError = validationError)
            return
        }
        state.value = lastState.copy(isLoading = true, validationError = null)
        viewModelScope.launch(dispatcherProvider.main) { updateReference() }
    }

    private fun validate(reference: String): ValidationError? = when {
        reference.isEmpty() -> ValidationError.AT_LEAST_ONE_CHARACTER
        !reference.all { it.isLetterOrDigit() } -> ValidationError.ONLY_ALPHANUMERIC
        else -> null
    }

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
