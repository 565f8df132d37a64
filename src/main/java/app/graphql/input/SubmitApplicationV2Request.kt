/*
 * Submission request with a required submission type. The channel override and campaign can each
 * be Absent, Present, or Present as null.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.ApplicationSubmissionType

data class SubmitApplicationV2Request(
    val channelOverride: Optional<String?>,
    val campaign: Optional<String?>,
    val applicationSubmissionType: ApplicationSubmissionType
)
