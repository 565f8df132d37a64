package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

class TransferReferenceListViewModel(
    private val repository: h,
    private val dispatcherProvider: DispatcherProvider,
    private val tracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts with a default state, so the mapper's requireNotNull finds a value.
     */
    val state: MutableLiveData<TransferReferenceListState> = MutableLiveData(
        TransferReferenceListState()
    )

    val commonHelper = SingleUpdateLiveData()

    fun loadReferences() {
        // Each call starts a new collection, which is cancelled when the view model is cleared.
        viewModelScope.launch(dispatcherProvider.main) {
            repository.getTransferReferences().collect(
                TransferReferenceListMapper(LiveDataStateCollector(state), this@TransferReferenceListViewModel)
            )
        }
    }

    fun onBackClick() {
        commonHelper.call()
    }
}
