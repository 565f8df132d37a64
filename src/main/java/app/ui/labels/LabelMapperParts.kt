package app.ui.labels

import app.checkout.items.AddressItem
import app.location.TradingAddressItemEntity
import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds

// Pieces LabelMapper reads under the names it uses.

/**
 * A chosen filter option as LabelMapper.buildFilters reads it: the option id, whose [value] is
 * the id itself.
 */
typealias FilterItem = String

internal val FilterItem.value: String get() = this

/** An address choice as one text line: its title, the formatted address. */
internal fun AddressItem.formatted(): String = title

/** The trading address as one line. */
internal val TradingAddressItemEntity.addressLine: String get() = address

/*
 * The notification categories under the names LabelMapper.toCategoryCode gives them, in the
 * order of NotificationCategoryIds: codes "0".."5" follow that order.
 */
internal val NotificationCategoryIds.Companion.PAYMENTS get() = NotificationCategoryIds.TRANSFER
internal val NotificationCategoryIds.Companion.REFUNDS_AND_VOIDS get() = NotificationCategoryIds.PAYMENT_LINKS
internal val NotificationCategoryIds.Companion.CARD_DECLINED get() = NotificationCategoryIds.SERVICE_ALERT
internal val NotificationCategoryIds.Companion.BATCH_CLOSING get() = NotificationCategoryIds.TIPS_NEWS
internal val NotificationCategoryIds.Companion.REMOTE_UPDATE get() = NotificationCategoryIds.OFFER_PROMOTIONS
internal val NotificationCategoryIds.Companion.SETTINGS get() = NotificationCategoryIds.FEEDBACK_SURVEYS

/** Order detail rows under the argument names LabelMapper.buildDetailRows passes. */
internal fun OrderDeliveryAddressItemEntity(type: String, address: String) =
    app.checkout.items.OrderDeliveryAddressItemEntity(label = type, title = address)

internal fun OrderDeliveryContactItemEntity(type: String, name: String, contact: String) =
    app.checkout.items.OrderDeliveryContactItemEntity(label = type, title = name, contactId = contact)

internal fun OrderLocationItemEntity(type: String, value: String) =
    app.checkout.items.OrderLocationItemEntity(label = type, title = value)
