package app.graphql

import app.graphql.adapter4.UpdateLocationNicknameDataAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

/**
 * Mutation to update nickname of location.
 *
 * @param locationId: ID of the location to update
 * @param nickname: Nickname to give to the location
 */
data class LocationNicknameUpdateMutation(
    val locationId: String,
    val nickname: String,
) : F_2 {
  /** Operation id. */
  override fun c(): String = "a009a73481640ee1190bc96626d8524938527d662d9a3f248f20e559886da97e"

  /** Operation name. */
  override fun e(): String = "LocationNicknameUpdate"

  /** Operation document. */
  override fun d(): String =
      "mutation LocationNicknameUpdate(${'$'}locationId: ID!, ${'$'}nickname: String!) { updateLocationNickname(locationId: ${'$'}locationId, nickname: ${'$'}nickname) { __typename ... on LocationNicknameUpdated { location { locationId nickname } } ... on Error { message } } }"

  /** Adapter for the response data. */
  override fun b(): H_2<*> {
    // The adapter must parse the shape selected in d(): a __typename, then either the
    // LocationNicknameUpdated fields or the Error message.
    return UpdateLocationNicknameDataAdapter.obj()
  }

  /** Writes the operation variables. */
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each key must match a variable declared in d(), and each name() call must come before its
    // value is written.
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, locationId)
    // The nickname is sent as written; both variables are non-null in the document.
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, nickname)
  }

  companion object
}
