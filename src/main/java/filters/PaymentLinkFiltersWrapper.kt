/*
 * Holds the repository passed to the constructor in filtersRepo. It is the same object for any
 * variant, and only init reads variant.
 */
package filters

import logout.LogoutHandler as PaymentLinkFiltersRepo

class PaymentLinkFiltersWrapper(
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
