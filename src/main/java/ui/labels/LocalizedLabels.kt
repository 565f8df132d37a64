/*
 * Turns domain values into localized display text and list items, reading every string from the
 * Android Resources it holds. Date range presets, transaction states, customer roles and address
 * item types each map directly onto a string resource. buildInvoiceSections and
 * buildDeliveryAddresses assemble ordered item lists. Invoice lists are grouped by year and their
 * dues summed in BigDecimal. Amounts go through currencyFormatter, and billing dates through
 * dateFormatter via the private formatBillingPeriod extension, which the companion also exposes.
 */
package ui.labels

import android.content.res.Resources
import androidx.camera.core.b
import app.checkout.items.AddressItem
import app.checkout.items.ContactItemEntity
import app.checkout.items.DeliveryAddressItem
import app.checkout.items.RegisteredAddressItem
import app.checkout.items.TradingAddressItem
import app.dorvonex.data.AddressEntity
import app.download.CollectionState
import app.download.PreauthState
import app.download.RefundState
import app.download.SaleState
import app.invoice.LocationInvoiceDetailEntity
import app.invoice.items.InvoiceEntryItem
import app.invoice.items.InvoiceFooterItem
import app.invoice.items.InvoiceHeaderItem
import app.location.LocationItemEntity
import app.model2.CollectionType
import app.model2.PreAuthType
import app.model2.RefundType
import app.model2.SaleType
import app.presets.AllDatesRange
import app.presets.CustomDateRangePreset
import app.presets.DateRangePreset
import app.presets.LastMonthRange
import app.presets.Last3MonthsRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import app.presets.YesterdayRange
import app.datetime.LocalDateTimes
import com.google.android.gms.internal.mlkit_vision_barcode.Q6_2
import com.google.android.gms.internal.mlkit_vision_barcode.u6_2
import com.google.android.gms.internal.mlkit_vision_common.l4_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import model.ContactEntity
import java.math.BigDecimal
import java.text.DateFormatSymbols
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * The class keeps no state beyond these three values, so repeated calls with the same inputs and
 * locale give the same results.
 */
class LocalizedLabels(
    val resources: Resources,
    private val dateFormatter: DateFormatter,
    private val currencyFormatter: b_2,
) {
    /** The labels over [resources] alone: dates formatted with the app's clock, amounts by the default formatter. */
    constructor(resources: Resources) : this(resources, DateFormatter(resources, LocalDateTimes), b_2(false))

    /**
     * The when has no else, so it compiles only while these branches cover every DateRangePreset
     * subtype. CustomDateRangePreset is matched by type, and the others by equality with a single
     * instance.
     */
    fun dateRangeLabel(dateRange: DateRangePreset): String = when (dateRange) {
        is CustomDateRangePreset -> resources.getString(R.string.global_date_range_custom)
        LastMonthRange -> resources.getString(R.string.global_date_range_last_month)
        Last3MonthsRange -> resources.getString(R.string.global_date_range_last_3_months)
        LastWeekRange -> resources.getString(R.string.global_date_range_last_week)
        LastYearRange -> resources.getString(R.string.global_date_range_last_year)
        ThisMonthRange -> resources.getString(R.string.global_date_range_this_month)
        ThisWeekRange -> resources.getString(R.string.global_date_range_this_week)
        ThisYearRange -> resources.getString(R.string.global_date_range_this_year)
        TodayRange -> resources.getString(R.string.global_date_range_today)
        YesterdayRange -> resources.getString(R.string.global_date_range_yesterday)
        AllDatesRange -> resources.getString(R.string.global_date_range_all_dates)
    }

    /**
     * Each branch matches when transactionType equals a newly built state instance, so matching
     * depends on the equals of those state classes. A null argument or any other value returns
     * null.
     */
    fun transactionTypeLabel(transactionType: u6_2?): l4_2? {
        return when (transactionType) {
            SaleState() ->
                resources.getString(R.string.global_transaction_type_sale)
                    .let { name -> SaleType(stringValue = name) }
            RefundState() ->
                resources.getString(R.string.global_transaction_type_refund)
                    .let { name -> RefundType(stringValue = name) }
            PreauthState() ->
                resources.getString(R.string.global_transaction_type_preauth)
                    .let { name -> PreAuthType(stringValue = name) }
            CollectionState() ->
                resources.getString(R.string.global_transaction_type_collection)
                    .let { name -> CollectionType(stringValue = name) }
            else -> null
        }
    }

    /**
     * Builds a flat list mixing header, footer and entry items for display. An empty input yields
     * a single header carrying the no-results text, not an empty list.
     */
    fun buildInvoiceSections(result: List<LocationInvoiceDetailEntity>): List<Any> {
        val allResults: MutableList<Any> = mutableListOf<Any>()
        if (result.isEmpty()) {
            allResults.addAll(
                listOf(
                    InvoiceHeaderItem(
                        headerText = resources.getString(R.string.billing_overview_no_results_body),
                    ),
                ),
            )
        } else {
            // groupBy keeps keys in order of first appearance and entries in input order, so years
            // and the invoices within them appear as they arrive. Every issueDate must be
            // non-null, or the !! throws NullPointerException.
            val invoiceGroups: Map<Int, List<LocationInvoiceDetailEntity>> =
                result.groupBy { invoice: LocationInvoiceDetailEntity ->
                    invoice.issueDate!!.year
                }
            invoiceGroups.entries.forEach { invoiceYearGroup: Map.Entry<Int, List<LocationInvoiceDetailEntity>> ->
                val currency: CurrencyType = invoiceYearGroup.value[0].currency
                // Each due is parsed from its string form, which must be a valid decimal, or the
                // BigDecimal constructor throws NumberFormatException. Summing starts from zero.
                val totalAmount: BigDecimal =
                    invoiceYearGroup.value.fold(initial = BigDecimal.valueOf(0L)) { acc: BigDecimal, invoice: LocationInvoiceDetailEntity ->
                        acc.plus(BigDecimal("${invoice.due}"))
                    }
                val amount: String = currencyFormatter.b(totalAmount, currency)
                // Each year adds its footer before its entries. Take invoices March 2023 due
                // 10.50, January 2023 due 5 and December 2022 due 7. They give footer "2023" with
                // 15.50, March, January, then footer "2022" with 7, then December. A monthOfYear
                // of 3 reads index 2 of the default locale's month names.
                allResults.addAll(
                    elements =
                    listOf(
                        InvoiceFooterItem(
                            footerText = invoiceYearGroup.key.toString(),
                            footerSumText = amount,
                        ),
                    ) +
                        invoiceYearGroup.value.map { invoice: LocationInvoiceDetailEntity ->
                            InvoiceEntryItem(
                                invoiceId = invoice.invoiceId,
                                locationId = invoice.locationId,
                                monthText = DateFormatSymbols().months[invoice.issueDate!!.monthOfYear - 1],
                                amountText = currencyFormatter.b(
                                    BigDecimal("${invoice.due}"),
                                    invoice.currency,
                                ),
                                billingPeriodText =
                                invoice.formatBillingPeriod(
                                    yearTemplateKey = R.string.billing_overview_invoice_from_to_body_android,
                                ),
                            )
                        },
                )
            }
        }
        return allResults
    }

    /**
     * Fills a two-argument string template with the invoice period. Both period dates must be
     * non-null or the !! throws. Callers may swap the template, as buildInvoiceSections does,
     * while the companion uses the defaults.
     */
    private fun LocationInvoiceDetailEntity.formatBillingPeriod(
        yearTemplateKey: Int = R.string.billing_invoice_details_billing_period_body,
        shouldTrim: Boolean = true,
    ): String {
        // When start and end share a year, the start shows only day and month and the end carries
        // the full date. For example, a 1 March to 31 March 2023 period gives one year. A December
        // 2022 to January 2023 period shows both full dates.
        val invoicePeriod: List<String> =
            if (invoicePeriodStartDate!!.year == invoicePeriodEndDate!!.year) {
                listOf(
                    dateFormatter.formatDayMonth(
                        invoicePeriodStartDate.toLocalDate(),
                        shouldTrim,
                    ),
                    dateFormatter.formatDate(invoicePeriodEndDate, shouldTrim),
                )
            } else {
                listOf(
                    dateFormatter.formatDate(invoicePeriodStartDate, shouldTrim),
                    dateFormatter.formatDate(invoicePeriodEndDate, shouldTrim),
                )
            }
        // The list is spread as varargs, so the template must expect exactly these two arguments
        // in start, end order.
        return resources.getString(yearTemplateKey, *invoicePeriod.toTypedArray())
    }

    fun toContactItem(contact: ContactEntity): ContactItemEntity {
        val role: CustomerRole = contact.role

        // The Int from Q6_2.a is used as a string resource id, and the resulting text serves both
        // as the role and as the start of the name.
        val roleInt: Int = Q6_2.a(role)
        val roleLabel: String = resources.getString(roleInt)
        val fullName: String = StringBuilder().apply {
            // The role label, first name and last name are each separated by a space.
            append(roleLabel)
            append(" ")
            append(contact.firstName)
            append(" ")
            append(contact.lastName)
        }.toString()

        // Items always start unselected, and the role field holds the localized label rather than
        // the role value. For a label "R" with names "F" and "L", the name is "R F L".
        return ContactItemEntity(
            contactId = contact.contactId,
            emailAddress = contact.emailAddress,
            role = roleLabel,
            isSelected = false,
            name = fullName,
        )
    }

    // Roles are matched by declaration position; the first declared role has no label.
    fun roleLabel(role: CustomerRole): String? = when (role.ordinal) {
        // Any ordinal above 6 also falls to null, so a role declared after the seventh gets no
        // label until a branch is added.
        6 -> resources.getString(R.string.global_role_owner)
        5 -> resources.getString(R.string.global_role_admin)
        4 -> resources.getString(R.string.global_role_manager)
        3 -> resources.getString(R.string.global_role_staff)
        2 -> resources.getString(R.string.global_role_viewer)
        1 -> resources.getString(R.string.global_role_developer)
        else -> null
    }

    /** [buildDeliveryAddresses] under the name the card machine order's address step calls it by. */
    fun map(registeredAddress: AddressEntity?, selectedLocation: LocationItemEntity, isBillingSame: Boolean) =
        buildDeliveryAddresses(registeredAddress, selectedLocation, isBillingSame)

    /**
     * Returns a new mutable list with one to three items, always in trading, delivery, registered
     * order.
     */
    fun buildDeliveryAddresses(
        registeredAddress: AddressEntity?,
        selectedLocation: LocationItemEntity,
        isBillingSame: Boolean,
    ): ArrayList<AddressItem> {
        val list = ArrayList<AddressItem>()

        // The trading address is always added and is the only item whose selection follows
        // isBillingSame.
        selectedLocation.tradingAddress.let { address ->
            list.add(
                TradingAddressItem(
                    id = address.id,
                    label =
                    resources.getString(
                        R.string.card_machines_order_delivery_address_trading_location_label,
                    ),
                    title = selectedLocation.b(),
                    isSelected = isBillingSame,
                ),
            )
        }

        // A delivery item appears only when the location has a delivery address and that address
        // has text.
        selectedLocation.deliveryAddress?.let { address ->
            address.address?.let { addressText ->
                list.add(
                    DeliveryAddressItem(
                        id = address.id,
                        label =
                        resources.getString(
                            R.string.card_machines_order_delivery_address_elected_delivery_address_label,
                        ),
                        title = addressText,
                        isSelected = false,
                    ),
                )
            }
        }

        // The registered item likewise needs both a non-null registeredAddress and its address
        // text.
        registeredAddress?.let { address ->
            address.address?.let { addressText ->
                list.add(
                    RegisteredAddressItem(
                        id = address.id,
                        label =
                        resources.getString(
                            R.string.card_machines_order_delivery_address_registered_address_label,
                        ),
                        title = addressText,
                        isSelected = false,
                    ),
                )
            }
        }
        return list
    }

    /**
     * With no else branch, this compiles only while these three classes are all of AddressItem's
     * subtypes, so a new subtype forces a branch here.
     */
    fun addressTypeLabel(addressItem: AddressItem): String = when (addressItem) {
        is TradingAddressItem ->
            resources.getString(
                R.string.trading_address_type,
            )
        is DeliveryAddressItem ->
            resources.getString(
                R.string.delivery_address_type,
            )
        is RegisteredAddressItem ->
            resources.getString(
                R.string.registered_address_type,
            )
    }

    /**
     * Looks up any string resource by id and throws Resources.NotFoundException for an id with no
     * string.
     */
    fun getText(intKey: Int): String = resources.getString(intKey)

    /**
     * The with block is needed because the extension is a member of LocalizedLabels and must have
     * an instance as its dispatch receiver.
     */
    companion object {
        /** The billing period label of [invoice], as the invoice detail screen reads it. */
        fun formatBillingPeriod(labels: LocalizedLabels, invoice: LocationInvoiceDetailEntity): String =
            with(labels) { invoice.formatBillingPeriod() }
    }
}
