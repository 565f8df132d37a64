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
    override fun getLabel() = fieldId
    override fun isSelected() = isModal
    override fun getSubtitle() = filterId
}
