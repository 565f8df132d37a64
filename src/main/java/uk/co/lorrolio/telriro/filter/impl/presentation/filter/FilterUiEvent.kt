package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.navigation.fragment.findNavController
import form.SuperpayScreenBlock

/** What the user does on the filter screen, as FilterFragment hands it to the view model. */
sealed interface FilterUiEvent {
    object Back : FilterUiEvent
    class FieldClick(val field: SuperpayScreenBlock) : FilterUiEvent
    object Reset : FilterUiEvent
    object Done : FilterUiEvent
}

/** FilterFragment's handling of the view model's events: open a field's picker, or leave. */
internal fun FilterFragment.onFilterUiEvent(event: FilterCompletedAction) {
    when (event) {
        is NavigateFilterItem -> findNavController().navigate(ActionFilterToPicker(event.filterId, event.field.id))
        is FilterDismissed -> findNavController().popBackStack()
    }
}
