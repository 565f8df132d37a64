package app.graphql

import app.graphql.adapter4.UpdateLocationNicknameDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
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
) : Mutation<UpdateLocationNicknameData> {
  /** Operation id. */
  override fun id(): String = "a009a73481640ee1190bc96626d8524938527d662d9a3f248f20e559886da97e"

  /** Operation name. */
  override fun name(): String = "LocationNicknameUpdate"

  /** Operation document. */
  override fun document(): String =
      "mutation LocationNicknameUpdate(${'$'}locationId: ID!, ${'$'}nickname: String!) { updateLocationNickname(locationId: ${'$'}locationId, nickname: ${'$'}nickname) { __typename ... on LocationNicknameUpdated { location { locationId nickname } } ... on Error { message } } }"

  /** Adapter for the response data. */
  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<UpdateLocationNicknameData> {
    // The adapter must parse the shape selected in d(): a __typename, then either the
    // LocationNicknameUpdated fields or the Error message.
    return UpdateLocationNicknameDataAdapter.obj()
  }

  /** Writes the operation variables. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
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
