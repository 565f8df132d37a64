/*
 * Saves an edited machine name through SetDorvoNexNameInteractor and reports the outcome. Loading
 * is set true before the save starts. A success is tracked and then emitted through
 * saveResultEvent, while an error result or a thrown exception sets loading false and goes to
 * postError. The fragment seeds mutableDorvoNexState with the entity to edit and observes
 * saveResultEvent to hand back the ids and close the screen.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.DorvoNexSaveTerminalInfoClicked
import app.dorvonex.model.UiMachineNameEntity
import app.constants.ErrorResult
import app.constants.SuccessResult
import dorvonex.DisplayDorvoNexEditEvent
import dorvonex.OpenDorvoNexDetails
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.SetDorvoNexNameInteractor
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

internal class DorvoNexEditViewModel(
    private val updateDorvoNexNameInteractor: SetDorvoNexNameInteractor,
    private val tracker: AnalyticsTracker
) : BaseViewModel() {

    val mutableDorvoNexState: MutableLiveData<DisplayDorvoNexEditEvent> = MutableLiveData()
    val dorvoNexState: LiveData<DisplayDorvoNexEditEvent> = mutableDorvoNexState

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val saveResultEvent = SingleUpdateLiveData<OpenDorvoNexDetails>()

    override fun onJobsActive() {
        mutableLoading.value = true
    }

    override fun onAllJobsDone() {
        mutableLoading.value = false
    }

    fun onDoneBtnClicked(dorvoNex: UiMachineNameEntity) {
        onJobsActive()
        viewModelScope.launch {
            try {
                // A null value is sent as an empty string, so the interactor always receives a
                // non-null name.
                val resultStatus = updateDorvoNexNameInteractor.setDorvoNexName(
                    dorvoNex.locationId,
                    dorvoNex.terminalId,
                    dorvoNex.value ?: ""
                )
                when (resultStatus) {
                    is SuccessResult -> {
                        tracker.track(DorvoNexSaveTerminalInfoClicked(dorvoNex.terminalId))
                        // Set on a SingleUpdateLiveData holding the same ids, which the fragment
                        // turns into its result bundle.
                        saveResultEvent.value =
                            OpenDorvoNexDetails(dorvoNex.locationId, dorvoNex.terminalId)
                    }

                    is ErrorResult -> {
                        onAllJobsDone()
                        postError(resultStatus.error)
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the interactor are handled like an ErrorResult: loading is
                // turned off, then the error is posted.
                onAllJobsDone()
                postError(e)
            }
        }
    }
}
