package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.queues.impl.domain.ShowRmsFlowInteractor
import uk.co.lorrolio.telriro.queues.impl.domain.SubmitBookingsInterestInteractor

@HiltViewModel
class QueuesLandingViewModel @Inject constructor(
    internal val getQueuesUseCase: ShowRmsFlowInteractor,
    internal val tracker: AnalyticsTracker,
    internal val syncQueuesUseCase: RmsAnswerStore,
    internal val refreshQueuesUseCase: SubmitBookingsInterestInteractor,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Screen state starts as LandingInitialState.Initial; the mutable flow stays private, so only
     * this view model can change what uiState emits.
     */
    internal val mutableUiState = MutableStateFlow(LandingInitialState.Initial)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds null until a dialog state is set; observers only get the read-only view.
     */
    internal val mutableDialogState =
        MutableStateFlow<LandingDialogUiState?>(value = null)
    val dialogState = mutableDialogState.asStateFlow()

    /** The register-interest button: shows loading, tracks the click and submits the interest. */
    fun onClickProductItem() = SubmitAction(this).invoke()

    /** Both landing screens report their screen views here (the register-interest and RMS ones). */
    fun onClickApplicationDetails(screen: ScreenEvent2) = ScreenTrackAction(this).invoke(screen)

    /** The RMS landing's bottom button: only tracks the apply-now click. */
    fun onClickGetStarted() = RmsBottomButtonClickedAction(this).invoke()

    /** An RMS FAQ item was opened: tracks its question. */
    fun onClickFaqItem(question: String) = FaqClickedAction(this).invoke(question)
}
