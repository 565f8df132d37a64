/*
 * Result of the submit mutation. Its two fragment fields are nullable and match the inline
 * fragments of the submit operation.
 */
package app.funding

data class SubmitBusinessFundingApplication(
    val __typename: String,
    val onBusinessFundingState: OnBusinessFundingState?,
    val onSubmitBusinessFundingError: OnSubmitBusinessFundingError?,
)
