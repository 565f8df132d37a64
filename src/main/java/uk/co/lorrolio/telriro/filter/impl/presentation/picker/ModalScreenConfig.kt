package uk.co.lorrolio.telriro.filter.impl.presentation.picker

/**
 * isModal defaults to true here, so a modal option reads as selected unless built otherwise.
 */
internal data class ModalScreenConfig(
    val filterId: String,
    val fieldId: String,
    val isModal: Boolean = true,
) : PickerOption() {
    /** The config of the picker of field [pickerId] of filter [filterId]. */
    constructor(filterId: String, pickerId: String) : this(filterId = filterId, fieldId = pickerId, isModal = true)

    override fun getLabel() = fieldId
    override fun isSelected() = isModal
    override fun getSubtitle() = filterId
}
