/*
 * Holds the transfer-reference list state and its navigation events. Loading reads the selected
 * customer id, then collects that customer's references into state through a mapper. Clicks set
 * navigation values that the fragment observes to go back or open the edit screen.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.launch
import location.transfer.LocationTransferReferenceEntity
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.transferreference.impl.list.data.TransferReferenceDataSource

@HiltViewModel
class TransferReferenceListViewModel @Inject constructor(
    private val referencesUseCase: h,
    private val dispatcherProvider: DispatcherProvider,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts from a default, non-null state before any load has produced data.
     */
    val state: MutableLiveData<TransferReferenceListState> = MutableLiveData(
        TransferReferenceListState()
    )

    /**
     * SingleUpdateLiveData passes each navigation on only once, so an observer that subscribes
     * again (the list recreated) does not act on the latest navigation a second time.
     */
    val navigation: MutableLiveData<TransferReferenceListNavigation> =
        SingleUpdateLiveData<TransferReferenceListNavigation>()

    val commonHelper = SingleUpdateLiveData<Unit>()

    /**
     * The first load runs as soon as the view model is created, before any screen observes it.
     */
    init {
        loadReferences()
    }

    fun loadReferences() {
        viewModelScope.launch(dispatcherProvider.main) {
            // The customer id is fetched first because the references query is keyed by it.
            val selectedCustomerId =
                (referencesUseCase.c as CustomersRepoImpl).getSelectedCustomerId()
            (referencesUseCase.b as TransferReferenceDataSource).getTransferReferences(selectedCustomerId)
                .collect(
                    TransferReferenceListMapper(LiveDataStateCollector(state), this@TransferReferenceListViewModel)
                )
        }
    }

    fun onBackClick() {
        navigation.value = TransferReferenceListNavigation.Back
        commonHelper.value = Unit
    }

    /**
     * The whole entity is carried so the fragment can pass its id, address and reference to the
     * edit screen.
     */
    fun onReferenceClick(reference: LocationTransferReferenceEntity) {
        navigation.value = TransferReferenceListNavigation.Reference(reference)
    }
}
