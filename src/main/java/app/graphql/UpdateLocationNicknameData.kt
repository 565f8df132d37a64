package app.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * Data of the UpdateLocationNickname mutation.
 */
data class UpdateLocationNicknameData(
    val updateLocationNickname: LocationNicknameUpdateResult,
) : Mutation.Data
