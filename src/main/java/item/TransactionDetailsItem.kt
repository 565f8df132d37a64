package item

import app.transaction.details.UiTransactionDetailsItemEntity

/** A row of a transaction's full details: the details screens' label/value row (name, value, icon). */
typealias TransactionDetailsItem = UiTransactionDetailsItemEntity

/** The row of [label] and [value], the card row with its scheme's icon ([imageResource]), as the full details build it. */
fun TransactionDetailsItem(label: String, value: String, imageResource: Int? = null): TransactionDetailsItem =
    UiTransactionDetailsItemEntity(name = label, value = value, imageResource = imageResource)
