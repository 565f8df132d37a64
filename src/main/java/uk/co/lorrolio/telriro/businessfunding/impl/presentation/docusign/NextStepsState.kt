/*
 * Next-steps screen state; the defaults give an idle screen with no error and a default
 * OfferAccepted.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import app.presets.OnceValue
import app.lending.state.OfferAccepted

public data class NextStepsState(
    val isLoading: Boolean = false,
    val error: OnceValue<Throwable?> = OnceValue(null),
    val entity: OfferAccepted = OfferAccepted(),
)
