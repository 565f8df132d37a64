package uk.co.lorrolio.telriro.dorvonex.impl.data

import app.account.DorvoNexDetails
import app.card2.DorvoNexMapper
import app.dorvonex.data.DorvoNexEntity
import com.apollographql.apollo3.api.ApolloResponse
import privedex.DorvoNexList
import privedex.SearchPriveDexData
import results.ApiResult
import kotlin.text.compareTo as compareText

/** The search repository holds the mapper as an instance; the mapping itself is static. */
internal fun DorvoNexMapper.toDorvoNex(dorvoNexDetails: DorvoNexDetails?): DorvoNexEntity =
    DorvoNexMapper.toDorvoNex(dorvoNexDetails)

/** Each search response is a success with its machine list, null when the response has no data. */
internal fun ApolloResponse<SearchPriveDexData>.toSearchResult(): ApiResult<DorvoNexList?> =
    ApiResult.success(data?.searchPriveDex)

/**
 * Card machine names compared for sorting: a machine with neither a name nor a serial number
 * sorts as an empty name.
 */
internal fun String?.compareTo(other: String?, ignoreCase: Boolean): Int =
    orEmpty().compareText(other.orEmpty(), ignoreCase)
