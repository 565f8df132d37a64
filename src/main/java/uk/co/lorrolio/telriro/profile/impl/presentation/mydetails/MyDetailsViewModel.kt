package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import app.state.StateDelegate
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import ui.labels.LocalizedLabels

class MyDetailsViewModel(
    internal val interactor: h,
    internal val navigator: LocalizedLabels
) : ViewModel() {

    /**
     * Starts in the loading state, so observers see progress before any details have been set.
     */
    private val _stateLiveData = StateDelegate(MyDetailsState(isLoading = true))
    val stateLiveData: U_2<MyDetailsState> = _stateLiveData.liveData

    internal var state by _stateLiveData

}
