/*
 * Fetches the spending state once, when the view model is created, and turns it into a navigation
 * event on resultEvents. A failure is passed to pendingEvents instead. Back presses also post to
 * resultEvents, so the screen gets a back press and the loaded result through one stream, in the
 * order they happen.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation4.ActivationComplete
import app.navigation4.ActivationErrorState
import app.navigation4.ActivationFailed
import app.navigation4.ExitNavigation
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import uk.co.lorrolio.telriro.spending.api.entity.ActivationCompleteStatus
import uk.co.lorrolio.telriro.spending.api.entity.ActivationError
import uk.co.lorrolio.telriro.spending.api.entity.ActivationFailedStatus
import uk.co.lorrolio.telriro.spending.api.entity.ExitNavigationStatus
import uk.co.lorrolio.telriro.spending.api.entity.SpendingStateEntity
import spending.wiring.SpendingRepositoryBinder

@HiltViewModel
class SpendingLoadingStateViewModel @Inject constructor(
    private val dependency: SpendingRepositoryBinder,
) : ViewModel() {
    val pendingEvents = SingleUpdateLiveData<Throwable>()
    val resultEvents = SingleUpdateLiveData<NavigationEvent>()

    init {
        // Loads the spending state once and turns it into a navigation event or an error
        viewModelScope.launch {
            // fold hands a SpendingStateEntity to onGetSpendingSuccess or a Throwable to onError.
            // Running it in viewModelScope cancels the fetch when the view model is cleared.
            dependency.repository.getSpendingState().fold(
                ::onGetSpendingSuccess,
                ::onError
            )
        }
    }

    fun onBackClick() {
        resultEvents.setValue(ExitNavigation)
    }

    private fun onGetSpendingSuccess(spendingStatus: SpendingStateEntity) {
        // This when is used as a value and has no else, so it must cover every SpendingStateEntity
        // case. A new state type will not compile until it is mapped here.
        resultEvents.setValue(
            when (spendingStatus) {
                is ActivationError -> ActivationErrorState
                is ActivationCompleteStatus -> ActivationComplete
                is ActivationFailedStatus -> ActivationFailed()
                is ExitNavigationStatus -> ExitNavigation
            }
        )
    }

    private fun onError(error: Throwable) {
        pendingEvents.setValue(error)
    }
}
