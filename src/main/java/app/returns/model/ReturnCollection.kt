/*
 * Immutable ReturnDetailBuilder state for a return option. Every setter returns a copy, so callers
 * must keep the returned value. It gives name as the partial text and description as the full
 * text, and holds the detail items together with the selected detail. Validity, refundability and
 * completion are answered from three separate flags.
 */
package app.returns.model

import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail
import java.util.ArrayList

data class ReturnCollection(val name: LocalizedText,
                            val description: LocalizedText,
                            private val isSelected: Boolean,
                            private val uiReturnDetails: List<ReturnDetailItem>,
                            private val selectedReturnDetail: SelectedReturnDetail,
                            private val canContinueReturn: Boolean,
                            private val isSingleMode: Boolean) : ReturnDetailBuilder() {

    /**
     * Items and selection are replaced together in one copy.
     */
    override fun setItems(items: List<ReturnDetailItem>, selectedReturnDetail: SelectedReturnDetail): ReturnDetailBuilder =
            copy(uiReturnDetails = items, selectedReturnDetail = selectedReturnDetail)

    /**
     * Changes only isSelected, which isValid reads. isRefundable reads canContinueReturn, which no
     * method here changes. For example, setRefundable(true) on a value built with
     * canContinueReturn = false gives isValid() true but isRefundable() false.
     */
    override fun setRefundable(refundable: Boolean): ReturnDetailBuilder = copy(isSelected = refundable)

    override fun isRefundable(): Boolean = canContinueReturn

    /** The same as setItems, under the names the address selection's save passes. */
    fun withDetails(newUiReturnDetails: List<ReturnDetailItem>, newSelectedReturnDetail: SelectedReturnDetail): ReturnDetailBuilder =
            setItems(newUiReturnDetails, newSelectedReturnDetail)

    override fun build(): LocalizedText = description

    override fun buildPartial(): LocalizedText = name

    override fun getDetail(): SelectedReturnDetail = selectedReturnDetail

    override fun getItems(): List<ReturnDetailItem> = uiReturnDetails

    override fun isValid(): Boolean = isSelected

    override fun isComplete() = isSingleMode

    override fun toString(): String = "Collection(name=$name, description=$description, isSelected=$isSelected, " +
            "uiReturnDetails=$uiReturnDetails, selectedReturnDetail=$selectedReturnDetail, " +
            "canContinueReturn=$canContinueReturn, isSingleMode=$isSingleMode)"
}
