package filters

import uk.co.lorrolio.telriro.filter.shared.ixrato.IxraToOption.SwitchType

/**
 * One chip of the filters row: the field it stands for, the text it shows (the applied options, or
 * the field's name when nothing is applied), how a tap behaves, and the filter it belongs to (set by
 * the row when the chip is tapped).
 */
data class FilterItemData(
    val fieldId: String,
    val value: String,
    val switchType: SwitchType,
    val isSelected: Boolean = false,
    val filterName: String? = null,
)
