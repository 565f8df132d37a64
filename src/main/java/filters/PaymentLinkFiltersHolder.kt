/*
 * Keeps one repository reference, fixed at construction. variant is read only by init and never
 * changes which object is stored.
 */
package filters

import logout.LogoutHandler as PaymentLinkFiltersRepo

class PaymentLinkFiltersHolder(
    filtersRepo: PaymentLinkFiltersRepo,
    variant: Int
) {
    val filtersRepo: PaymentLinkFiltersRepo

    init {
        // Every variant stores the same repository.
        when (variant) {
            1 -> this.filtersRepo = filtersRepo
            2 -> this.filtersRepo = filtersRepo
            else -> this.filtersRepo = filtersRepo
        }
    }
}
