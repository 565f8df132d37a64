package telriro.locations

import com.apollographql.apollo3.api.Query

/**
 * The DorvoNexProducts response: the card-machine products that can be ordered for a location.
 */
data class DorvoNexLocationProducts(
    val dorvoNexLocationProducts: List<DorvoNexLocationProduct>,
) : Query.Data {
    override fun toString(): String = "Data(dorvoNexLocationProducts=$dorvoNexLocationProducts)"
}
