package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker

import app.dorvonex.data.CustomerEntity
import app.sheet.BottomSheetItem
import invite.model.Customer

/**
 * The list key of a picker row: the customer id for fetched and pending customers, the title for
 * any other row (the divider's title is its own id).
 */
internal val BottomSheetItem.id: String
    get() = when (val customer = payload) {
        is CustomerEntity -> "customer:" + customer.id
        is Customer -> "pending:" + customer.customerId
        else -> title
    }
