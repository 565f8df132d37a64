/*
 * Immutable ReturnDetailBuilder state. setItems and setRefundable return modified copies and leave
 * the receiver unchanged. buildPartial gives name, build gives description, and the items,
 * selected detail and flags are returned as stored.
 */
package app.returns.model

import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail
import java.util.ArrayList

data class ReturnDropOff(val name: LocalizedText,
                         val description: LocalizedText,
                         private val isSelected: Boolean,
                         private val uiReturnDetails: List<ReturnDetailItem>,
                         private val selectedReturnDetail: SelectedReturnDetail,
                         private val canContinueReturn: Boolean,
                         private val isSingleMode: Boolean) : ReturnDetailBuilder() {

    /**
     * Returns a copy with both the list and the selection replaced.
     */
    override fun setItems(items: List<ReturnDetailItem>, selectedReturnDetail: SelectedReturnDetail): ReturnDetailBuilder =
            copy(uiReturnDetails = items, selectedReturnDetail = selectedReturnDetail)

    /**
     * Writes isSelected, which isValid reads back, not canContinueReturn, which isRefundable
     * returns. So after setRefundable(false), isRefundable() still returns the constructor value.
     */
    override fun setRefundable(refundable: Boolean): ReturnDetailBuilder = copy(isSelected = refundable)

    override fun isRefundable(): Boolean = canContinueReturn

    override fun build(): LocalizedText = description

    override fun buildPartial(): LocalizedText = name

    override fun getDetail(): SelectedReturnDetail = selectedReturnDetail

    override fun getItems(): List<ReturnDetailItem> = uiReturnDetails

    override fun isValid(): Boolean = isSelected

    /**
     * Reports the isSingleMode flag fixed at construction; no method here changes it.
     */
    override fun isComplete() = isSingleMode

    override fun toString(): String = "DropOff(name=$name, description=$description, isSelected=$isSelected, " +
            "uiReturnDetails=$uiReturnDetails, selectedReturnDetail=$selectedReturnDetail, " +
            "canContinueReturn=$canContinueReturn, isSingleMode=$isSingleMode)"
}
