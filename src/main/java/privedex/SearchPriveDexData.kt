package privedex

import com.apollographql.apollo3.api.Query

/**
 * searchPriveDex is non-null here, unlike the nullable dorvoNex in DorvoNexData.
 */
data class SearchPriveDexData(
    val searchPriveDex: DorvoNexList,
) : Query.Data {
    override fun toString(): String = "Data(searchPriveDex=$searchPriveDex)"
}
