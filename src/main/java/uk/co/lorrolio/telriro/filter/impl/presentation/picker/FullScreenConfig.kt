package uk.co.lorrolio.telriro.filter.impl.presentation.picker

/**
 * isSelected mirrors isModal, which defaults to false here, so a full-screen option reads as
 * unselected.
 */
internal data class FullScreenConfig(
    val filterId: String,
    val fieldId: String,
    val isModal: Boolean = false,
) : PickerOption() {
    /** The config of the picker of field [pickerId] of filter [filterId]. */
    constructor(filterId: String, pickerId: String) : this(filterId = filterId, fieldId = pickerId, isModal = false)

    override fun getLabel() = fieldId
    override fun isSelected() = isModal
    override fun getSubtitle() = filterId
}
