package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import app.presets.OnceValue
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingStatusEntity

/**
 * UI state for signing; error starts as a wrapper holding null.
 */
public data class SignAgreementState(
    val isLoading: Boolean,
    val error: OnceValue<Throwable?>,
    val entity: BusinessFundingStatusEntity.OfferAccepted,
)
