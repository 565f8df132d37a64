/*
 * Loads the picker's field and then follows selection changes, with useValues choosing the filter
 * default over the plain field. Each selection is handed to a PickerOptionsCollector bound to this
 * view model. A load failure is logged and stored as a one-shot error with reset disabled, and the
 * function returns without collecting.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import logging2.Logger2
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

internal suspend fun PickerViewModel.observeFiledData(useValues: Boolean) {
    val filterField = try {
        C6_2.a(
            performanceTracker,
            PerformanceTrace.FilterPicker,
            mapOf(PerformanceAttribute.FilterId to (filterId + fieldId)),
            4
        )

        if (useValues)
            getFilterDefaultInteractor.getFilterDefault(filterId, fieldId)
        else
            getFieldInteractor.getField(filterId, fieldId)
    } catch (error: Throwable) {
        Logger2.d(error)

        mutableState.value = mutableState.value.copy(
            canReset = false,
            error = OnceValue(error)
        )

        // The same call runs after a successful load, so both outcomes reach it before going on.
        C6_2.b(performanceTracker, PerformanceTrace.FilterPicker, null, null, 6)
        return
    }

    C6_2.b(performanceTracker, PerformanceTrace.FilterPicker, null, null, 6)

    observeSelectedOptionsIds(filterField).collect(PickerOptionsCollector(
        pickerViewModel = this,
        filterField = filterField
    ))
}
