/*
 * Holds the enableLanbeNia mutation result, and toString prints it as Data(...).
 */
package app.graphql.mutation

import com.apollographql.apollo3.api.Mutation

data class EnableLanbeNiaData(
    val enableLanbeNia: LanbeNiaStatusData
) : Mutation.Data {
    override fun toString() =
        "Data(enableLanbeNia=$enableLanbeNia)"
}
