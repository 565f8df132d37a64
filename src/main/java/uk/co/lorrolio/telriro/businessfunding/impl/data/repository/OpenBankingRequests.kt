/*
 * Top-level functions named after the generated funding mutations and their input, taking the
 * argument names the open-banking repository uses and passing each value to the generated
 * constructor's own parameter name. Channel and campaign stay Apollo Optional values, so an absent
 * field can be told apart from an explicit null.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.funding.InitiateAccountVerificationMutation
import app.funding.SubmitBusinessFundingApplicationMutation
import app.graphql.input.SubmitApplicationV2Request
import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.ApplicationSubmissionType

// The funding operations under the argument names the open-banking repository passes.

fun SubmitApplicationV2Request(
    channel: Optional<String?>,
    campaignId: Optional<String?>,
    type: ApplicationSubmissionType
): SubmitApplicationV2Request =
    SubmitApplicationV2Request(channelOverride = channel, campaign = campaignId, applicationSubmissionType = type)

/**
 * The customer id and request pass through unchanged; only the request's parameter name differs.
 */
fun SubmitBusinessFundingApplicationMutation(customerId: String, request: SubmitApplicationV2Request) =
    SubmitBusinessFundingApplicationMutation(customerId = customerId, submitApplicationRequest = request)

/** [bankId] is the institution the consent starts at. */
fun InitiateAccountVerificationMutation(customerId: String, bankId: String, callbackURL: String) =
    InitiateAccountVerificationMutation(customerId = customerId, institutionId = bankId, callbackUrl = callbackURL)
