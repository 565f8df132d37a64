package uk.co.lorrolio.telriro.payments.impl.domain.interactor.filters

import kotlinx.coroutines.rx2.rxCompletable
import logout.LogoutHandler as PaymentLinkCacheFiltersRepo
import logout.LogoutHandler as PaymentLinkFiltersRepo

class ResetPaymentLinkFilterInteractor(
    val paymentLinkFiltersRepo: PaymentLinkFiltersRepo,
    val paymentLinkCacheFiltersRepo: PaymentLinkCacheFiltersRepo
) {

    /**
     * Resets the payment link filters in both the filters repository and its cache.
     */
    fun getCompletable() = rxCompletable {
        // Both repos are cleared in this order. If the first throws, the second is skipped and the
        // completable errors.
        paymentLinkFiltersRepo.clear()
        paymentLinkCacheFiltersRepo.clear()
    }
}
