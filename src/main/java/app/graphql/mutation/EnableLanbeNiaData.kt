package app.graphql.mutation

import com.apollographql.apollo3.api.E_2

data class EnableLanbeNiaData(
    val enableLanbeNia: LanbeNiaStatusData
) : E_2 {
    /**
     * Labels the output Data rather than the class name.
     */
    override fun toString() =
        "Data(enableLanbeNia=$enableLanbeNia)"
}
