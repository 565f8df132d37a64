/*
 * Data holder for one option's id, text, selection state and switch type.
 */
package ixrato

import uk.co.lorrolio.telriro.filter.shared.ixrato.IxraToOption.SwitchType

data class IxraToOption(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val switchType: SwitchType
)
