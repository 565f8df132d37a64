/*
 * Immutable snapshot for the signing screen: loading flag, OnceValue-wrapped error and accepted
 * offer.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import app.presets.OnceValue
import app.lending.state.OfferAccepted

public data class SignAgreementState(
    val isLoading: Boolean,
    val error: OnceValue<Throwable?>,
    val entity: OfferAccepted,
)
