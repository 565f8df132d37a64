package privedex

import com.apollographql.apollo3.api.Query

/**
 * dorvoNex is nullable, so a response without a machine decodes to null.
 */
data class DorvoNexData(
    val dorvoNex: DorvoNex?,
) : Query.Data {
    override fun toString(): String = "Data(dorvoNex=$dorvoNex)"
}
