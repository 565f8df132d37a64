package uk.co.lorrolio.telriro.filter.ui.quickfilter

import filters.FilterItemData
import ixrato.IxraToOption
import options.QuickOptionConfig
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFieldSelectedValueInteractorImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.QuickFilterInteractor
import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterItem

/**
 * What a screen hands its quick filter: the row of chips of one filter ([rowState]: its title is the
 * filter's id, its subtitle the tracking category) and, when the screen has one, the toggle of quick
 * selectors over one field of that filter ([toggleState]).
 */
interface QuickFilterConfig {
    val toggleState: QuickOptionConfig?
    val rowState: FilterItem
}

/** One chip of the quick filter's row: a filter field and what is applied in it. */
typealias RowFilterOption = FilterItemData

/** The id of the filter a row shows (the row config's title, e.g. "PaymentsFilter"). */
val FilterItem.filterId: String get() = title

/**
 * The quick filter of [config]: the row of [config]'s filter and, when it has a toggle, the quick
 * selectors of the toggle's field.
 */
operator fun QuickFilterInteractor.invoke(config: QuickFilterConfig) =
    getQuickFilter(config.rowState.filterId, config.toggleState?.fieldId)

/** Applies the quick selector [option] to the toggle's field of the toggle's filter. */
suspend operator fun ApplyFieldSelectedValueInteractorImpl.invoke(toggle: QuickOptionConfig, option: IxraToOption) =
    applySelectedValue(toggle.filterId, toggle.fieldId, option.id)

/** What the quick filter's picker sheet opens: the picked field's id, blank when no sheet is open. */
internal val uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerOption.type: String get() = label
