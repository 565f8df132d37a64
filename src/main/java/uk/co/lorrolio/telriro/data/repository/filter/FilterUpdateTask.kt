/*
 * Applies one filter value to a LogoutClearFilter and picks the target field by an integer type
 * code. The caller passes the owner, an untyped value and the code together, and run does the
 * work.
 */
package uk.co.lorrolio.telriro.data.repository.filter

import daterange.DateRange2
import payment.link.UiPaymentLinkSource
import payment.link.UiPaymentLinkStatus
import app.presets.CustomDateRangePreset

internal class FilterUpdateTask(
    private val owner: LogoutClearFilter,
    private val value: Any,
    private val type: Int
) : N6.a {
    override fun run() {
        // Type 0 stores sources in filters, 1 stores statuses in viewFilters, and any other code
        // treats value as a DateRange2.
        when (type) {
            0 -> {
                val linkStatuses = ArrayList<UiPaymentLinkSource>()
                // Each element is cast one by one into a freshly built list, so the owner gets a
                // new ArrayList rather than value itself.
                for (item in value as ArrayList<Any>) {
                    linkStatuses.add(item as UiPaymentLinkSource)
                }
                owner.filters = linkStatuses
            }

            1 -> {
                val linkStatuses = ArrayList<UiPaymentLinkStatus>()
                for (item in value as ArrayList<Any>) {
                    linkStatuses.add(item as UiPaymentLinkStatus)
                }
                owner.viewFilters = linkStatuses
            }

            else -> {
                // Any code other than 0 or 1, negative ones included, reaches this branch.
                val datePreset = value as DateRange2
                owner.condition = datePreset
                // activeFilter becomes null unless the preset is a CustomDateRangePreset.
                owner.activeFilter = datePreset.preset as? CustomDateRangePreset
            }
        }
    }
}
