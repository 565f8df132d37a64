package app.graphql

import com.apollographql.apollo3.api.M_2

/**
 * The payload is always present, though its own fields may be null.
 */
data class ConfirmAccountVerificationConsentData(
    val confirmAccountVerificationConsent: ConfirmAccountVerificationConsent
) : M_2 {
    override fun toString(): String =
        "Data(confirmAccountVerificationConsent=$confirmAccountVerificationConsent)"
}
