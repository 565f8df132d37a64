/*
 * Turns domain values into display text and rows using Android string resources. It maps
 * notification categories to numeric code strings, order statuses and customer roles to labels,
 * and filter selections to search parameters. It also turns an order's address, contact and
 * location into a list of detail rows. Every label comes from the one Resources instance held by
 * the primary constructor, and each secondary constructor only forwards that instance.
 */
package app.ui.labels

import android.content.res.Resources
import app.checkout.items.AddressItem
import app.checkout.items.ContactItemEntity
import app.checkout.items.OrderDeliveryAddressItemEntity
import app.checkout.items.OrderDeliveryContactItemEntity
import app.checkout.items.OrderLocationItemEntity
import app.location.LocationItemEntity
import app.transactions.AmountTextFormatter
import privedex.DorvoNexSearchParams
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import notification.category.NotificationCategoryLookup
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds

class LabelMapper(
    internal val resources: Resources
) {

    // The extra dependencies are accepted but not used.
    constructor(owner: Any?, resources: Resources) : this(resources)

    constructor(resources: Resources, amountTextFormatter: AmountTextFormatter) : this(resources)

    constructor(resources: Resources, mlKitComponent: b_2, dateFormatter: DateFormatter) : this(resources)

    constructor(resources: Resources, mlKitComponent: b_2, amountTextFormatter: AmountTextFormatter) : this(resources)

    companion object {

        // Maps the category the lookup finds for the uid to a code string from "0" to "5", and any
        // other lookup result gives "99". For example, a uid found as CARD_DECLINED yields "2".
        fun toCategoryCode(
            labelMapper: LabelMapper,
            categoryUid: String
        ): String =
            when (NotificationCategoryLookup.findByUid(categoryUid)) {
                NotificationCategoryIds.PAYMENTS -> "0"
                NotificationCategoryIds.REFUNDS_AND_VOIDS -> "1"
                NotificationCategoryIds.CARD_DECLINED -> "2"
                NotificationCategoryIds.BATCH_CLOSING -> "3"
                NotificationCategoryIds.REMOTE_UPDATE -> "4"
                NotificationCategoryIds.SETTINGS -> "5"
                else -> "99"
            }
    }

    /**
     * Each of the six listed statuses gets its own localized string. A null status or any other
     * value returns null, so callers must handle a missing label.
     */
    fun getOrderStatusLabel(status: IxtaVelStatus?): String? =
        when (status) {
            IxtaVelStatus.ORDERPLACED ->
                resources.getString(R.string.global_card_machine_order_status_order_placed)
            IxtaVelStatus.DISPATCHED ->
                resources.getString(R.string.global_card_machine_order_status_dispatched)
            IxtaVelStatus.REDELIVERY ->
                resources.getString(R.string.global_card_machine_order_status_redelivery)
            IxtaVelStatus.DELIVERYISSUE ->
                resources.getString(R.string.global_card_machine_order_status_delivery_issue)
            IxtaVelStatus.DELIVERED ->
                resources.getString(R.string.global_card_machine_order_status_delivered)
            IxtaVelStatus.CANCELLED ->
                resources.getString(R.string.global_card_machine_order_status_cancelled)
            else ->
                null
        }

    /**
     * The when has no else branch, so every CustomerRole value must be listed here. None reuses
     * the Viewer string, so both roles show the same label.
     */
    fun getRoleLabel(customerRole: CustomerRole): String {
        return when (customerRole) {
            CustomerRole.Developer -> resources.getString(R.string.global_role_developer)
            CustomerRole.Viewer -> resources.getString(R.string.global_role_viewer)
            CustomerRole.Staff -> resources.getString(R.string.global_role_staff)
            CustomerRole.Manager -> resources.getString(R.string.global_role_manager)
            CustomerRole.Admin -> resources.getString(R.string.global_role_admin)
            CustomerRole.Owner -> resources.getString(R.string.global_role_owner)
            CustomerRole.None -> resources.getString(R.string.global_role_viewer)
        }
    }

    fun buildFilters(filterSettings: Any): DorvoNexSearchParams {
        val settings = filterSettings as Set<FilterItem>

        // If the sort_by result is null, sortBy falls back to a one-element set holding the
        // importance-descending string. Location and status get no such fallback and may stay
        // null. cardTypes is always an empty set.
        return DorvoNexSearchParams(
            sortBy = h5_2.f(settings, "sort_by") { item: FilterItem -> item.value }
                ?: setOf(
                    resources.getString(
                        R.string.card_machines_overview_filters_sort_importance_descending
                    )
                ),
            location = h5_2.f(settings, "location") { item: FilterItem -> item.value },
            status = h5_2.f(settings, "status") { item: FilterItem -> item.value },
            cardTypes = setOf()
        )
    }

    /**
     * Builds the order detail rows for the given address, contact and location.
     */
    fun buildDetailRows(
        location: LocationItemEntity?,
        contact: ContactItemEntity?,
        address: AddressItem?
    ): ArrayList<Any> {
        // Rows are added in a fixed order: address, then contact, then the location rows. A null
        // argument adds no rows, so passing all nulls returns an empty list.
        val detailRows: ArrayList<Any> = arrayListOf()

        address?.let {
            detailRows.add(
                OrderDeliveryAddressItemEntity(
                    type = (resources.getString(
                        R.string.card_machines_order_delivery_address_delivery_address_heading
                    )),
                    address = (it.formatted())
                )
            )
        }

        contact?.let {
            detailRows.add(
                OrderDeliveryContactItemEntity(
                    type = (resources.getString(
                        R.string.card_machines_order_delivery_contact_delivery_contact_heading
                    )),
                    name = (it.name),
                    contact = (it.contactId)
                )
            )
        }

        // A location adds two or three rows, since the nickname row is added only when nickname is
        // non-null. For example, an address plus a location without a nickname and no contact
        // gives three rows: delivery address, trading name and trading address.
        location?.let {
            it.nickname?.let { nickName ->
                detailRows.add(OrderLocationItemEntity(
                    type = resources.getString(R.string.card_machines_order_confirm_trading_location_nickname_label),
                    value = nickName
                ))
            }

            detailRows.add(OrderLocationItemEntity(
                type = resources.getString(R.string.card_machines_order_confirm_trading_location_name_label),
                value = it.tradingName
            ))

            detailRows.add(OrderLocationItemEntity(
                type = resources.getString(R.string.card_machines_order_confirm_trading_location_address_label),
                value = it.tradingAddress.addressLine
            ))
        }

        return detailRows
    }
}
