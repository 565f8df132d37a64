/*
 * Holds the decoded result of the adoption tracking query, wrapping its single
 * getAdoptionsTracking field.
 */
package adoption

import com.apollographql.apollo3.api.Query

internal data class AdoptionTrackingData(
    public val adoptionsTracking: GetAdoptionsTracking,
) : Query.Data {
    override fun toString(): String = "Data(getAdoptionsTracking=$adoptionsTracking)"
}
