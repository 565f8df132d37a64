package app.search

import com.apollographql.apollo3.api.M_2

public data class JalsaRenDetailsData(
    val jalsaRenDetails: JalsaRenDetails?,
) : M_2 {
    /**
     * Prints as "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(jalsaRenDetails=$jalsaRenDetails)"
}
