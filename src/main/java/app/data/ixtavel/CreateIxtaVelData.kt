package app.data.ixtavel

import com.apollographql.apollo3.api.Mutation

/**
 * Top-level response data holding the single createIxtaVel field of the mutation.
 */
data class CreateIxtaVelData(
    val createIxtaVel: CreateIxtaVel
) : Mutation.Data
