package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.common.collect.ImmutableMap

import download.DelegatingWrapper

import filter.config.FilterChangeListener
import filter.config.ScreenTracker

import form.SuperpayScreenBlock

import uk.co.lorrolio.telriro.filter.impl.presentation.filter.observeFilter as collectFilter
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.onDoneClick as applyAndDismiss

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterDraftRepositoryHolder
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor

/**
 * [ViewModel] for the filter screen.
 *
 * Reads the filter id from the saved state and observes the filter inside a
 * single [viewModelScope] coroutine launched in `init`.
 */
class FilterViewModel
(
    private val observeFilterInteractor: ObserveFilterInteractor,
    private val applyFilterInteractor: ApplyFilterInteractor,
    private val draftRepositoryHolder: FilterDraftRepositoryHolder,
    private val initialDraftRepositoryHolder: FilterDraftRepositoryHolder,

    private val delegatingWrapper: DelegatingWrapper,
    internal val screenTracker: ImmutableMap<String, ScreenTracker>,
    internal val trackers: ImmutableMap<String, FilterChangeListener>,

    savedState: SavedStateHandle
) : ViewModel() {

    // This throws IllegalArgumentException if "filterId" is missing, so the ViewModel cannot be
    // created without it.
    internal val filterId: String = requireNotNull(savedState.get<String>("filterId"))

    // The screen starts empty and loading, with Reset disabled, until the first state is emitted.
    internal val mutableState = MutableLiveData(FilterState(emptyList(), false, true, null))
    val state: LiveData<FilterState> = mutableState

    val completedAction: SingleUpdateLiveData<FilterCompletedAction> = SingleUpdateLiveData()

    /** Job handle for the [viewModelScope] observer coroutine. */
    private var observeJob: Job? = null

    init {
        // This must stay after the initializers above, because they run in order and observeFilter
        // reads filterId and mutableState.
        observeFilter()
    }

    /**
     * Starts observing the filter, cancelling any existing observer job
     * before launching a new one.
     */
    private fun observeFilter() {
        // Cancelling first means only one collector ever writes to mutableState.
        observeJob?.cancel(null)

        observeJob = viewModelScope.launch {
            collectFilter()
        }
    }

    internal val filterFieldsInteractor: ObserveFilterInteractor
        get() = observeFilterInteractor

    internal val filterInteractor: ApplyFilterInteractor
        get() = applyFilterInteractor

    /** The draft holder whose selections "reset all" empties. */
    internal val resetInteractor: FilterDraftRepositoryHolder
        get() = draftRepositoryHolder

    /** The draft holder whose selections closing without applying drops. */
    internal val applyInteractor: FilterDraftRepositoryHolder
        get() = initialDraftRepositoryHolder

    /** One-off navigation events: open a field's picker, or dismiss the screen. */
    internal val events: SingleUpdateLiveData<FilterCompletedAction>
        get() = completedAction

    internal var job: Job?
        get() = observeJob
        set(value) {
            observeJob = value
        }

    fun onBackClick() = CloseClickAction(this).invoke()

    fun onBack() = onBackClick()

    fun onFieldClick(field: SuperpayScreenBlock) = ItemClickAction(this).invoke(field)

    fun onResetClick() = ResetAction(this).invoke()

    fun onDoneClick() {
        viewModelScope.launch { applyAndDismiss() }
    }

    /** The state under the name FilterFragment reads it by. */
    val uiState: LiveData<FilterState> get() = state

    /** FilterFragment's single entry point for the screen's events. */
    fun onUiEvent(event: FilterUiEvent) {
        when (event) {
            FilterUiEvent.Back -> onBackClick()
            is FilterUiEvent.FieldClick -> onFieldClick(event.field)
            FilterUiEvent.Reset -> onResetClick()
            FilterUiEvent.Done -> onDoneClick()
        }
    }
}
