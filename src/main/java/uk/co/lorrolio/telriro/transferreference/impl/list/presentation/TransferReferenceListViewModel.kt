package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import location.transfer.LocationTransferReferenceEntity
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.transferreference.impl.list.data.TransferReferenceDataSource

@HiltViewModel
class TransferReferenceListViewModel @Inject constructor(
    private val referencesUseCase: h
) : ViewModel() {

    val state = MutableLiveData<ListState>()

    /**
     * LiveData keeps the last value, so an observer that subscribes again receives the latest
     * navigation again.
     */
    val navigation = MutableLiveData<TransferReferenceListNavigation>()

    init {
        // Loading starts once per view model, not on each view creation.
        loadReferences()
    }

    private fun loadReferences() {
        // Collection runs until the view model is cleared; each emitted list replaces the whole
        // state.
        viewModelScope.launch {
            val selectedCustomerId =
                (referencesUseCase.c as CustomersRepoImpl).getSelectedCustomerId()
            (referencesUseCase.b as TransferReferenceDataSource).getTransferReferences(selectedCustomerId)
                .map { references -> ListState(locationReferences = references) }
                .collect(state::setValue)
        }
    }

    fun onBackClick() {
        navigation.value = TransferReferenceListNavigation.Back
    }

    fun onReferenceClick(reference: LocationTransferReferenceEntity) {
        navigation.value = TransferReferenceListNavigation.Reference(reference)
    }
}
