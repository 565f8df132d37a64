/*
 * Builds, for one filter id and one field factory, the repositories and interactors that a filter
 * screen and its option picker share, and hands out view models over them. The draft repository is
 * passed to the value repository, the observer, the apply interactor and every view model made
 * here. As a result, a pick made in a picker is seen by the filter screen, and applied values
 * outlast any single FilterViewModel from the same instance. openPicker expects a view model from
 * openFilter whose field click leaves a NavigateFilterItem in completedAction.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableMap
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import filter.config.FilterConfig
import filter.config.SuspendAction
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.DateValidator
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterDraftRepositoryHolder
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFieldInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFilterDefaultInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.FullScreenConfig
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel

/** One filter's screens (the filter list and its option picker) over [factory], wired as the app's filter bindings wire them. */
internal class FilterScreens(private val filterId: String, factory: SuspendAction<List<FilterConfig>>) {
    /**
     * The draft repository every view model built by this instance reads and writes.
     */
    private val drafts = FilterValuesDraftRepositoryImpl()
    /**
     * Applied values are kept here on the instance, not in a view model, so a later openFilter
     * shows what an earlier one applied.
     */
    val values = FilterValuesRepositoryImpl(C_2(13), drafts)
    /**
     * Only filterId is mapped to the factory, so fields exist for that id alone.
     */
    private val fields = FilterFieldsRepositoryImpl(ImmutableMap.of(filterId, factory), C_2(13), E1_2())
    /**
     * The observer combines field definitions, applied values and drafts into what the filter
     * screen shows.
     */
    val observe = ObserveFilterInteractor(fields, values, drafts, E_2(C_2(13), 24), DispatcherProvider())
    /**
     * The empty map is passed as is; apply writes to the same values and drafts the observer
     * reads.
     */
    private val apply = ApplyFilterInteractor(values, drafts, ImmutableMap.of())

    /**
     * Each call gives a new view model over the same repositories; the filter it shows is chosen
     * by the "filterId" entry of its SavedStateHandle.
     */
    fun openFilter() = FilterViewModel(
        observe, apply, FilterDraftRepositoryHolder(drafts), FilterDraftRepositoryHolder(drafts), DelegatingWrapper(drafts),
        ImmutableMap.of(), ImmutableMap.of(), SavedStateHandle(mapOf("filterId" to filterId)),
    )

    /** Taps the row [fieldId] on [filter] and opens the option picker it navigates to. */
    fun openPicker(filter: FilterViewModel, fieldId: String): PickerViewModel {
        // Waits until the filter's state lists a field with fieldId, then clicks it; a field id
        // the factory never makes keeps this waiting.
        filter.onFieldClick(awaitOnMain { filter.state.value?.fields?.firstOrNull { it.id == fieldId } })
        // The cast throws unless the click left a NavigateFilterItem, which carries the filter and
        // field the picker opens on.
        val open = filter.completedAction.value as NavigateFilterItem
        val picker = PickerViewModel(
            GetFieldInteractor(observe), DelegatingWrapper(drafts), DateValidator(), C_2(13), apply, GetFilterDefaultInteractor(fields),
            ImmutableMap.of(), ImmutableMap.of(), DispatcherProvider(), E1_2(),
        )
        // The picker is aimed at the ids from the navigation action, so it opens on what the click
        // navigated to.
        picker.setArgs(FullScreenConfig(filterId = open.filterId, pickerId = open.field.id))
        // Loading comes after setArgs because the arguments name the field to load.
        picker.load()
        return picker
    }
}
