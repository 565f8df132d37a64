package uk.co.lorrolio.telriro.transferpresentation.details

import kotlin.jvm.functions.Function1 as OneArgAction

/*
 * The transfer details' rows under the names OrderTabLazyListBuilder (its last kind, as the
 * transfer details screen builds it) gives them.
 */

/** Every row's content type is null. */
typealias TransferDetailListNullContentType = NullItemKey

/** The content type of the row at an index, from its item ([ContentTypeLookup]). */
fun TransferDetailListItemContentTypeLambda(contentType: OneArgAction<Any?, Any?>, items: List<Any?>): (Any?) -> Any? {
    val lookup = ContentTypeLookup(contentType, items)
    return { index -> lookup.invoke(index) }
}

/** The row at an index: [TransferDetailItemContent] over the builder's items, a tap on a phone number dialling it. */
@Suppress("UNCHECKED_CAST")
fun TransferDetailListItemContentLambda(items: List<Any?>, onItemClicked: (Any?) -> Any?): TransferDetailItemContent =
    TransferDetailItemContent(items as List<Any>, onItemClicked)
