package uk.co.lorrolio.telriro.payments.impl.domain.interactor.paymentlinksettings

import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentSettingsRepoImpl

/**
 * Interactor which allows update payment link settings
 *
 */
class UpdatePaymentLinkSettingsInteractor(
    private val repo: PaymentSettingsRepoImpl,
) {

    /**
     * Invocation of [PaymentSettingsRepoImpl]
     */
    suspend operator fun invoke(
        locationId: String,
        favUrl: String?,
        logoUrl: String?
    ) = repo.updatePaymentSettings(locationId, logoUrl, favUrl).onError {
    }

}
