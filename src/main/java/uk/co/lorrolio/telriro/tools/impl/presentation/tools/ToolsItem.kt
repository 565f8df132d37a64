/*
 * Lists the seven entries the Tools screen can show. Each entry pairs a drawable icon, a title
 * string resource and a test tag that UI tests can use to find the item.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import uk.co.lorrolio.telriro.R

/**
 * icon and title are plain Int resource ids, a drawable and a string. Nothing at compile time
 * checks that each points to the right resource type, so swapping them would only fail at runtime.
 */
enum class ToolsItem(val icon: Int, val title: Int, val testTag: String) {
    PAYMENT_LINKS(
        R.drawable.ic_payments_24dp,
        R.string.global_navigation_payments_menu_item,
        "tools_list_item_payments"
    ),
    PAYMENT_DEVICES(
        R.drawable.ic_card_machine_24dp,
        R.string.tools_section_payment_devices,
        "tools_list_item_payment_devices"
    ),
    INSIGHTS(
        R.drawable.ic_insights_24dp,
        R.string.global_navigation_insights_menu_item,
        "tools_list_item_insights"
    ),
    BUSINESS_FUNDING(
        R.drawable.ic_bf_24dp,
        R.string.global_navigation_business_funding_menu_item,
        "tools_list_item_business_funding"
    ),
    SPENDING(
        R.drawable.ic_credit_card_24px,
        R.string.tools_section_card,
        "tools_list_item_dojo_card"
    ),
    QUEUES_BOOKINGS(
        R.drawable.ic_walk_24dp,
        R.string.global_navigation_queue_booking_menu_item,
        "tools_list_item_bookings"
    ),
    PAY_BY_QR_ONBOARDING(
        R.drawable.ic_qr_code_black,
        R.string.global_navigation_pay_by_qr_menu_item,
        "tools_list_item_pay_by_qr"
    )
}
