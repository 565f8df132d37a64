package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import app.checkout.items.AddressItem
import app.checkout.items.ContactItemEntity
import app.location.LocationItemEntity
import app.ui.labels.LabelMapper

/**
 * The rows of the order details screen: delivery address, delivery contact, then the location.
 */
fun LabelMapper.mapOrderDetails(
    orderType: LocationItemEntity?,
    contactItem: ContactItemEntity?,
    deliveryAddress: AddressItem?,
): List<Any> = buildDetailRows(orderType, contactItem, deliveryAddress)
