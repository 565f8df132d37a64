package usecase

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentSettingsRepoImpl

/**
 * Gives the payment link settings screen its settings repository; the view model's factory sets
 * [wrapped] before the screen loads.
 */
class GetPaymentSettingsUseCase {
    lateinit var wrapped: PaymentSettingsRepoImpl
}
