package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import androidx.lifecycle.MutableLiveData as U_2
import androidx.lifecycle.ViewModel
import delegate.StateDelegate
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import ui.labels.LocalizedLabels

class MyDetailsViewModel(
    internal val interactor: h,
    internal val navigator: LocalizedLabels
) : ViewModel() {
    /** Named by the DI provider switch when it builds this view model. */
    companion object {}


    /**
     * Starts in the loading state, so observers see progress before any details have been set.
     */
    private val _stateLiveData = StateDelegate(MyDetailsState(null, null, null, null, null, null, isLoading = true, error = null))
    val stateLiveData: U_2<MyDetailsState> = _stateLiveData.liveData

    internal var state by _stateLiveData

    /** The state holder, as the details and error handlers read and write it. */
    internal val stateHolder: StateDelegate<MyDetailsState> get() = _stateLiveData

}
