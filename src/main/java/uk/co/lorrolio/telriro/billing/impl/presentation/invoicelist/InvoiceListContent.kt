/*
 * Fills a lazy list from an untyped list, and variant decides what kind of item each element is.
 * For variant 0, each element is treated as an invoice list entry and emitted one at a time. Info
 * entries and invoice rows become plain items, and headers become sticky headers. Every invoice
 * row gets the same click callback. For any other variant, each element becomes a return row.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlin.NoWhenBranchMatchedException
import model.HeaderItem
import model.InfoItem
import model.InvoiceItem
import model.InvoiceListItem
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returnstab.ReturnListItem

/**
 * Lazy list content. [variant] 0 builds the invoice list; any other value builds the card machine returns list.
 */
@OptIn(ExperimentalFoundationApi::class)
class InvoiceListContent(
    val items: List<*>,
    val onItemClick: (String, String, String) -> Unit,
    val variant: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: LazyListScope) {
        when (variant) {
            0 -> {
                (items as List<InvoiceListItem>).forEach { item ->
                    when (item) {
                        is InfoItem -> {
                            receiver.item {
                                InvoiceListInfo(item)
                            }
                        }

                        is HeaderItem -> {
                            // Sticky headers stay pinned at the top of the list while their
                            // section's rows scroll beneath them.
                            receiver.stickyHeader {
                                InvoiceListHeader(item)
                            }
                        }

                        is InvoiceItem -> {
                            receiver.item {
                                InvoiceItemRow(item, onItemClick)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                // No key is passed, so each return row is identified by its position in the list.
                receiver.items(items) { item ->
                    ReturnListItem(item, onItemClick)
                }
            }
        }
    }
}
