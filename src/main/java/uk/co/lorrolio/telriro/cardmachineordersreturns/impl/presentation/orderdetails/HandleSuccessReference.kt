/*
 * Turns a loaded order entity into the order details screen state and records an analytics event
 * for it. invoke runs against the view model receiver in five steps. It picks a header title and
 * builds one row per card machine model, followed by fixed detail rows. It formats the status
 * timeline dates and chooses a delivery banner from the current status. It then replaces state
 * with a copy of the previous state and tracks the result, which reads state after that
 * assignment, so tracking must stay last.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import app.analytics.events.PlainEvent
import dateformat.DateFormatter
import app.functions.BoundFunctionReference
import presentation.labels.ReturnCancelledPhoneNumberLink
import presentation.labels.SeeAllUpdates
import presentation.labels.UiDorvoNexItemEntity
import presentation.labels.UiDeliveryInfoBannerItemEntity
import presentation.labels.UiDetailItemEntity
import presentation.labels.UiOrderState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelEntity
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus

internal class HandleSuccessReference(receiver: DorvoNexOrderDetailViewModel) :
    BoundFunctionReference(1, receiver, DorvoNexOrderDetailViewModel::class.java, "handleSuccess", "handleSuccess(Luk/co/lorrolio/telriro/cardmachineordersreturns/impl/domain/entity/IxtaVelEntity;)V", 0), Function1<IxtaVelEntity, Unit>
{
    override fun invoke(p1: IxtaVelEntity)
    {
        with(receiver as DorvoNexOrderDetailViewModel)
        {
            // Captured before any work, so the final copy keeps every field of the previous state
            // that is not passed to copy.
            val currentState = state
            val orderTradingName: String? = p1.tradingName
            val orderTradingNickname: String? = p1.nickname
            val loggedInTradingAddress: String? = p1.tradingLocationAddress

            // Prefers the nickname, then the trading location address, then the trading name. If
            // all three are null, the title stays null and becomes an empty string in the new
            // state.
            val title = orderTradingNickname ?: loggedInTradingAddress ?: orderTradingName
            val resources = helpers.b
            val labelMapper = helpers.c
            val iconMapper = helpers.d

            // Groups machine orders by model, keeping the order in which each model first appears.
            // For example, items with models A, A, B give two rows: A with count 2 and B with
            // count 1.
            val dorvoNexOrders = p1.priveDex
                .groupBy { it.modelId }
                .map { machineOrders ->
                    val machineOrder = machineOrders.value.first { it.modelId == machineOrders.key }

                    val machineName = resources.getString(
                        R.string.card_machines_order_details_card_machine_name_body,
                        machineOrder.modelName
                    )
                    // The quantity is the number of items in the group, passed to the string as
                    // text.
                    val countLabel = resources.getString(
                        R.string.card_machines_order_details_card_machine_quantity_body,
                        machineOrders.value.size.toString()
                    )
                    val machineIcon = iconMapper.getDorvoNexIcon(machineOrders.key)
                    UiDorvoNexItemEntity(machineName, machineIcon, countLabel)
                }

            // Machine rows come first, then the fixed rows in this order. The nickname, name and
            // address rows are added even when their value is null.
            val orderDetails = mutableListOf<UiDetailItemEntity>().apply {
                addAll(dorvoNexOrders)
                add(UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_delivery_address_label),
                    p1.deliveryAddress.fullAddress))
                add(UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_delivery_contact_label),
                    "${p1.deliveryContact.firstName} ${p1.deliveryContact.lastName}"))
                add(UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_order_id_label),
                    p1.orderId))
                add(UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_trading_location_nickname_label),
                    orderTradingNickname))
                add(UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_trading_location_name_label),
                    orderTradingName))
                add(UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_trading_location_address_label),
                    loggedInTradingAddress))
            }

            val currentOrderStatus = p1.orderState.currentStatus
            val currentOrderStatusLabel = labelMapper.getOrderStatusLabel(currentOrderStatus)

            // Each date is formatted only when present, so a step that has not happened stays
            // null.
            val uiOrderState = with(p1.orderState)
            {
                UiOrderState(
                    currentStatus, currentOrderStatusLabel,
                    orderPlacedDate?.let { DateFormatter.formatDateTime(it, true) },
                    dispatchedDate?.let { DateFormatter.formatDateTime(it, true) },
                    redeliveryDate?.let { DateFormatter.formatDateTime(it, true) },
                    deliveryIssueDate?.let { DateFormatter.formatDateTime(it, true) },
                    p1.trackPackage.trackingId, p1.trackPackage.trackingUrl
                )
            }

            //Updated Sub title
            val orderUpdatedTime = resources.getString(R.string.card_machines_order_details_last_update_body, DateFormatter.formatDateTime(p1.updatedDate, true))

            //Delivery Info
            val uiDeliveryInfoEntity = when (p1.orderState.currentStatus)
            {
                // With no current status there is no delivery banner. Because this when produces a
                // value, it must cover every status, so a new status value needs its own branch
                // here.
                null -> null
                IxtaVelStatus.ORDERED ->
                {
                    // This title shadows the outer header title only inside this branch; the state
                    // copy below still uses the outer one.
                    var title = resources.getString(R.string.card_machines_order_details_waiting_for_tracking_information_body)

                    //Get delivery date
                    val scheduledDate = p1.scheduledDeliveryDate
                    // A scheduled delivery date replaces the waiting text, and only its date part
                    // is shown.
                    if (scheduledDate != null)
                    {
                        val scheduledDateLocal = scheduledDate.toLocalDate()
                        val scheduledDateString = DateFormatter.formatLocalDate(scheduledDateLocal, true)
                        title = resources.getString(R.string.card_machines_order_details_title_delivery_schedule_body, scheduledDateString)
                    }
                    UiDeliveryInfoBannerItemEntity(title, orderUpdatedTime, R.drawable.ic_access_time_40px)
                }
                IxtaVelStatus.DISPATCHED ->
                {
                    val title = resources.getString(R.string.card_machines_order_details_terminal_order_title_dispatched_body)
                    UiDeliveryInfoBannerItemEntity(title, orderUpdatedTime, R.drawable.ic_dispatched)
                }
                IxtaVelStatus.REDELIVERY ->
                {
                    val title = resources.getString(R.string.card_machines_order_details_terminal_order_title_redelivery_body)
                    val desc = resources.getString(R.string.card_machines_order_details_terminal_order_status_description_redelivery_body)
                    UiDeliveryInfoBannerItemEntity(title, orderUpdatedTime, R.drawable.ic_warning_amber_alt_40px, desc)
                }
                IxtaVelStatus.DELIVERY_ISSUE ->
                {
                    val title = resources.getString(R.string.card_machines_order_details_terminal_order_title_delivery_issue_body)
                    val desc = resources.getString(R.string.card_machines_order_details_terminal_order_status_description_delivery_issue_body)
                    val link = p1.trackPackage.trackingUrl
                    // Without a tracking URL, the banner gets no links at all rather than an empty
                    // list.
                    val links = if (link != null) listOf(SeeAllUpdates(link)) else null
                    UiDeliveryInfoBannerItemEntity(title, orderUpdatedTime, R.drawable.ic_error_outline_40px, desc, links)
                }
                IxtaVelStatus.DELIVERED ->
                {
                    val title = resources.getString(R.string.card_machines_order_details_terminal_order_title_delivered_body)
                    UiDeliveryInfoBannerItemEntity(title, orderUpdatedTime, R.drawable.ic_check_circle_40px)
                }
                IxtaVelStatus.CANCELLED ->
                {
                    val title = resources.getString(R.string.global_card_machine_order_status_cancelled)
                    val desc = resources.getString(R.string.card_machines_order_details_terminal_order_status_description_cancelled_body)
                    val links = listOf(ReturnCancelledPhoneNumberLink)
                    // Named arguments skip the icon, so this banner takes the icon parameter's
                    // default.
                    UiDeliveryInfoBannerItemEntity(title, orderUpdatedTime, description = desc, links = links)
                }
            }

            // The copy arguments are positional, so their order must match copy's parameters. The
            // sixth one is set to null.
            state = currentState.copy(
                false,
                title ?: "",
                uiDeliveryInfoEntity,
                uiOrderState,
                orderDetails,
                null
            )

            // Read back after the assignment, so the event reports the values just built. The
            // status label falls back to an empty string when the new state has no order state.
            val updatedState = state
            analyticsTracker.track(
                PlainEvent(
                    name = "orderDetails",
                    category = TrackingCategory.CARD_MACHINES.getTrackedValue(),
                    labels = mapOf(
                        "orderName" to updatedState.orderName,
                        "orderStatus" to (state.orderState?.currentStatusLabel ?: ""),
                        "orderNumber" to orderId
                    )
                )
            )
        }
    }
}
