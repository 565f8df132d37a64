package uk.co.lorrolio.telriro.lanbenia.impl.presentation

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.lorrolio.telriro.lanbenia.impl.domain.LanbeNiaInteractor

/**
 * The card machine activation screen's view model. It holds the activation interactor and the
 * tracker; the fragment drives the request and writes each step's state into [mutableUiState].
 * [state] is null until the first step is emitted.
 */
class LanbeNiaViewModel(
    val activateDorvoNex: LanbeNiaInteractor,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    val mutableUiState = MutableStateFlow<ActivationUiState?>(null)

    @JvmField
    val state: StateFlow<ActivationUiState?> = mutableUiState
}
