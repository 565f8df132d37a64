/*
 * Holds the submitQueueBookingsForm result as Any?, because the mutation selects no subfields and
 * gives it no concrete type.
 */
package adoption

import com.apollographql.apollo3.api.Mutation

internal data class SubmitQueueBookingsFormData(
    public val submitQueueBookingsForm: Any?,
) : Mutation.Data {
    override fun toString(): String = "Data(submitQueueBookingsForm=$submitQueueBookingsForm)"
}
