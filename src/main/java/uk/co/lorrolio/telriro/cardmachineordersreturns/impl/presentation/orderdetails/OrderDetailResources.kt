package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import android.content.res.Resources
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.mapper.PaymentMapper
import app.order.model.IxtaVel
import app.ui.labels.LabelMapper
import dateformat.DateFormatter
import presentation.labels.ReturnCancelledLabels
import presentation.labels.SeeAllUpdates
import presentation.labels.UiDeliveryInfoBannerItemEntity
import presentation.labels.UiDetailItemEntity
import presentation.labels.UiDorvoNexItemEntity
import presentation.labels.UiItemEntity
import presentation.labels.UiOrderState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus

/** The card machine order the details screen shows. */
internal typealias Order = IxtaVel

/** One step of the order details load: still loading, its value, or the error that ended it. */
internal sealed class DataResource<out T> {
    data object Loading : DataResource<Nothing>()

    data class Success<out T>(val resource: T) : DataResource<T>()

    data class Error(val error: Throwable) : DataResource<Nothing>()

    /** A success's value through [transform]; loading and errors pass through unchanged. */
    inline fun <R> flatMap(transform: (T) -> DataResource<R>): DataResource<R> =
        when (this) {
            Loading -> Loading
            is Success -> transform(resource)
            is Error -> this
        }
}

/** The order lookup's result as a load step: its order, or its error. */
internal fun ConstantsHolder<Order>.toDataResource(): DataResource<Order> =
    when (this) {
        is SuccessResult -> DataResource.Success(data)
        is ErrorResult -> DataResource.Error(error)
    }

/** What the details screen shows of one order: its title, status, delivery banner and rows. */
internal data class UiOrderDetail(
    val screenTitle: String,
    val orderState: UiOrderState?,
    val deliveryInfoBannerEntity: UiDeliveryInfoBannerItemEntity?,
    val orderDetails: List<UiItemEntity>,
)

/**
 * The order's screen: titled by its location's nickname, else the trading address, else the
 * trading name; one row per card machine model (with how many were ordered) before the delivery
 * address, contact, order id and the location's names; the status with its dates; and the banner
 * for the current delivery status (none without one).
 */
internal fun Order.toUiOrderDetail(resources: Resources): DataResource<UiOrderDetail> {
    val labelMapper = LabelMapper(resources)
    val iconMapper = PaymentMapper(0)
    val title = nickname ?: tradingLocationAddress ?: tradingName

    // One row per model, in first-seen order, counted by how many machines of it the order holds.
    val machineRows = priveDex.groupBy { it.modelId }.map { (modelId, machines) ->
        UiDorvoNexItemEntity(
            resources.getString(R.string.card_machines_order_details_card_machine_name_body, machines.first().modelName),
            resources.getString(R.string.card_machines_order_details_card_machine_quantity_body, machines.size.toString()),
            iconMapper.getDorvoNexIcon(modelId),
        )
    }
    val orderDetails = machineRows + listOf(
        UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_delivery_address_label), deliveryAddress.address),
        UiDetailItemEntity(
            resources.getString(R.string.card_machines_order_details_delivery_contact_label),
            "${deliveryContact.firstName} ${deliveryContact.lastName}",
        ),
        UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_order_id_label), orderId),
        UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_trading_location_nickname_label), nickname),
        UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_trading_location_name_label), tradingName),
        UiDetailItemEntity(resources.getString(R.string.card_machines_order_details_trading_location_address_label), tradingLocationAddress),
    )

    val status = orderState.currentStatus
    val uiOrderState = with(orderState) {
        UiOrderState(
            currentStatus,
            labelMapper.getOrderStatusLabel(currentStatus),
            orderPlacedDate?.let { DateFormatter.formatDateTime(it, true) },
            dispatchedDate?.let { DateFormatter.formatDateTime(it, true) },
            redeliveryDate?.let { DateFormatter.formatDateTime(it, true) },
            deliveryIssueDate?.let { DateFormatter.formatDateTime(it, true) },
            trackPackage.trackingId,
            trackPackage.trackingUrl,
        )
    }

    val lastUpdate = resources.getString(
        R.string.card_machines_order_details_last_update_body,
        DateFormatter.formatDateTime(updatedDate, true),
    )
    val banner = when (status) {
        null -> null
        // Waiting for tracking until a delivery date is scheduled.
        IxtaVelStatus.ORDERPLACED -> {
            val scheduled = scheduledDeliveryDate
            val bannerTitle = if (scheduled != null) {
                resources.getString(
                    R.string.card_machines_order_details_title_delivery_schedule_body,
                    DateFormatter.formatDate(scheduled, true),
                )
            } else {
                resources.getString(R.string.card_machines_order_details_waiting_for_tracking_information_body)
            }
            UiDeliveryInfoBannerItemEntity(bannerTitle, lastUpdate, R.drawable.ic_access_time_40px)
        }
        IxtaVelStatus.DISPATCHED -> UiDeliveryInfoBannerItemEntity(
            resources.getString(R.string.card_machines_order_details_terminal_order_title_dispatched_body),
            lastUpdate,
            R.drawable.ic_dispatched,
        )
        IxtaVelStatus.REDELIVERY -> UiDeliveryInfoBannerItemEntity(
            resources.getString(R.string.card_machines_order_details_terminal_order_title_redelivery_body),
            lastUpdate,
            R.drawable.ic_warning_amber_alt_40px,
            resources.getString(R.string.card_machines_order_details_terminal_order_status_description_redelivery_body),
        )
        // The courier's updates are linked only when the order has a tracking URL.
        IxtaVelStatus.DELIVERYISSUE -> UiDeliveryInfoBannerItemEntity(
            resources.getString(R.string.card_machines_order_details_terminal_order_title_delivery_issue_body),
            lastUpdate,
            R.drawable.ic_error_outline_40px,
            resources.getString(R.string.card_machines_order_details_terminal_order_status_description_delivery_issue_body),
            trackPackage.trackingUrl?.let { listOf(SeeAllUpdates(it)) },
        )
        IxtaVelStatus.DELIVERED -> UiDeliveryInfoBannerItemEntity(
            resources.getString(R.string.card_machines_order_details_terminal_order_title_delivered_body),
            lastUpdate,
            R.drawable.ic_check_circle_40px,
        )
        // A cancelled order's banner has no icon and links to customer support.
        IxtaVelStatus.CANCELLED -> UiDeliveryInfoBannerItemEntity(
            resources.getString(R.string.global_card_machine_order_status_cancelled),
            lastUpdate,
            message = resources.getString(R.string.card_machines_order_details_terminal_order_status_description_cancelled_body),
            buttonItems = listOf(ReturnCancelledLabels),
        )
    }
    return DataResource.Success(UiOrderDetail(title, uiOrderState, banner, orderDetails))
}
