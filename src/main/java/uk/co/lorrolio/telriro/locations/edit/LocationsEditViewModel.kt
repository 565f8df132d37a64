/*
 * Holds the nickname screen's state as LiveData: the form, the toolbar title, a loading flag and
 * one-shot effects. The fragment writes formState and titleState directly in onCreate, and readers
 * use the read-only views. onDoneBtnClicked raises loading and calls the interactor in
 * viewModelScope. On success it tracks the save and emits LocationEditSavedEffect. An error result
 * or a thrown exception goes to onError, which clears loading and passes the throwable to
 * postError.
 */
package uk.co.lorrolio.telriro.locations.edit

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import app.location2.DisplayLocationEditToolbarTitleEvent
import effects.LocationEditSavedEffect
import app.analytics.events.LocationSaveLocationInfoClicked
import forms.LocationsEditFormState
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.domain.interactor.locations.SetLocationNicknameInteractor

class LocationsEditViewModel(
    val interactor: SetLocationNicknameInteractor,
    val resources: Resources,
    val tracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Jobs handling
     */
    override fun onJobsActive() {
        loadingState.value = true
    }

    override fun onAllJobsDone() {
        loadingState.value = false
    }

    /**
     * Form
     */
    val formState = MutableLiveData<LocationsEditFormState>()
    /**
     * This is the same object as formState, exposed without setters. Writes go through formState.
     */
    val form: LiveData<LocationsEditFormState> = formState

    /**
     * Toolbar title
     */
    val titleState = MutableLiveData<DisplayLocationEditToolbarTitleEvent>()
    val title: LiveData<DisplayLocationEditToolbarTitleEvent> = titleState

    /**
     * Progress
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * Dialog effects
     */
    val effects = SingleUpdateLiveData<Any>()

    /**
     * Called from SubmitNicknameAction with the nickname and location id taken from a form
     * snapshot.
     */
    fun onDoneBtnClicked(nickname: String, locationId: String) {
        onJobsActive()
        viewModelScope.launch {
            try {
                // The result type is matched with a star projection, so a success of any payload
                // type counts as a save.
                when (val result = interactor.setLocationNickName(locationId, nickname)) {
                    is SuccessResult<*> -> {
                        tracker.track(LocationSaveLocationInfoClicked(locationId))
                        effects.value = LocationEditSavedEffect
                    }
                    is ErrorResult -> onError(result.error)
                }
            } catch (e: Exception) {
                // Exceptions from the interactor or the tracker take the same path as an
                // ErrorResult.
                onError(e)
            }
        }
    }

    private fun onError(throwable: Throwable) {
        // Loading is cleared before the error is posted.
        onAllJobsDone()
        postError(throwable)
    }
}
