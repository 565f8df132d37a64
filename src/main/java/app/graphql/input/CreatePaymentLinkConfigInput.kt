package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * The options of a payment link or virtual-terminal payment. An Absent field is left out.
 */
data class CreatePaymentLinkConfigInput(
    val showShippingAddress: Optional<Boolean?> = Optional.Absent,
    val isPreAuthorisation: Optional<Boolean?> = Optional.Absent,
    val disablePayByBank: Optional<Boolean?> = Optional.Absent,
)
