package uk.co.lorrolio.telriro.transferpresentation.list

import app.analytics.events.CheckedTransferTimeDetails
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.google.android.gms.internal.measurement.E1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.transferpresentation.list.mapper.toTransferListInfo

/**
 * The view model of the transfer list screen.
 *
 * @param transferListInteractor The interactor which allows to handle the transfer list operations.
 * @param state The state of the screen.
 * @param transferLinkRepository The repository providing the links opened from the screen.
 * @param tracker A tracker instance which encapsulates handling of analytics events.
 */
internal class TransferListViewModel(
    private val transferListInteractor: TransferListInteractor,
    state: MutableStateFlow<State>,
    private val transferLinkRepository: E1_2,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * Error reported when the link lookup returns an empty URL.
     */
    data object GenericError : Exception()

    private val _state = state

    val navigation = MutableStateFlow<OpenLink?>(null)

    /**
     * Kept only so refresh events can invalidate it; stays null until set from outside.
     */
    var pagingSource: PagingSource<String, TransferListItem>? = null

    init {
        // Each refresh event invalidates the current source so paging reloads; it does nothing
        // while no source is set.
        transferListInteractor.refreshEvents
            .onEach { pagingSource?.invalidate() }
            .launchIn(viewModelScope)
        transferListInteractor.isRefreshing
            .onEach { isRefreshing -> _state.value = _state.value.copy(isRefreshing = isRefreshing) }
            .launchIn(viewModelScope)
        transferListInteractor.transferSchedule
            .map { it.toTransferListInfo() }
            .onEach { info -> _state.value = _state.value.copy(info = info) }
            .launchIn(viewModelScope)
    }

    fun onLearnMoreBtnClicked() {
        viewModelScope.launch {
            // The loading flag is set before the suspending lookup and cleared on both outcomes.
            _state.value = _state.value.copy(isLinkLoading = true)
            val url = transferLinkRepository.B(Link.DailyTransfer)
            tracker.track(CheckedTransferTimeDetails(url))
            // The event is tracked before this check, so it is also recorded for an empty URL;
            // that case shows a one-time error instead of navigating.
            if (url.isEmpty()) {
                _state.value = _state.value.copy(isLinkLoading = false, error = OnceValue(GenericError))
            } else {
                _state.value = _state.value.copy(isLinkLoading = false)
                navigation.value = OpenLink(url)
            }
        }
    }
}
