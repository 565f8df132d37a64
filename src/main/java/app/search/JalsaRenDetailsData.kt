/*
 * Response root for JalsaRenDetailsQuery; jalsaRenDetails is nullable, so callers must handle its
 * absence.
 */
package app.search

import com.apollographql.apollo3.api.Query

public data class JalsaRenDetailsData(
    val jalsaRenDetails: JalsaRenDetails?,
) : Query.Data {
    override fun toString(): String = "Data(jalsaRenDetails=$jalsaRenDetails)"
}
