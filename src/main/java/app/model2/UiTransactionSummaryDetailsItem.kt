/*
 * Holds one row of a transaction detail summary: an id, the summary entity, an Int resource value,
 * an item type and a visibility flag. equals, hashCode and toString are written by hand over all
 * five fields.
 */
package app.model2

import app.payment.TransactionDetailsSummaryEntity
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.TransactionDetailsItemType

class UiTransactionSummaryDetailsItem(
    val itemId: Long,
    val transactionDetailsEntity: TransactionDetailsSummaryEntity,
    val transactionDetailsStringRes: Int,
    val transactionDetailsItemType: TransactionDetailsItemType,
    val showItem: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiTransactionSummaryDetailsItem) return false

        if (itemId != other.itemId) return false
        // This relies on TransactionDetailsSummaryEntity's own equals, so the comparison is only
        // as deep as that type defines.
        if (transactionDetailsEntity != other.transactionDetailsEntity) return false
        if (transactionDetailsStringRes != other.transactionDetailsStringRes) return false
        if (transactionDetailsItemType != other.transactionDetailsItemType) return false
        if (showItem != other.showItem) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold over the fields in equals order; Long.hashCode folds
        // together the high and low 32 bits of the id.
        var result = itemId.hashCode()
        result = 31 * result + transactionDetailsEntity.hashCode()
        result = 31 * result + transactionDetailsStringRes
        result = 31 * result + transactionDetailsItemType.hashCode()
        result = 31 * result + showItem.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed text labels itemId as id.
        return "UiTransactionSummaryDetailsItem(id=$itemId, " +
            "transactionDetailsEntity=$transactionDetailsEntity, " +
            "transactionDetailsStringRes=$transactionDetailsStringRes, " +
            "transactionDetailsItemType=$transactionDetailsItemType, " +
            "showItem=$showItem)"
    }
}
