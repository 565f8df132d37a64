/*
 * Reads the CollectPreAuthPaymentLink object in two passes: first its __typename, then, after
 * rewinding, its status through CollectStatusAdapter.readStatus. The rewind relies on the
 * obj(true) buffering that CollectPreAuthPaymentLinkAdapter applies around this adapter. toJson
 * writes both fields directly, without opening an object.
 */
package app.graphql.adapter3

import app.funding.CollectPreAuthPaymentLink
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreAuthPaymentLinkAdapter : Adapter<CollectPreAuthPaymentLink> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CollectPreAuthPaymentLink {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(
          reader,
          customScalarAdapters
        )
        else -> break
      }
    }

    // The inline fragment re-reads the same object from the start
    reader.rewind()

    // Called whatever the typename is, with no possible-type check, so this fragment is read for
    // every object.
    val onPaymentLinksCollectResult = CollectStatusAdapter.readStatus(reader, customScalarAdapters)
    // If __typename was absent, typename!! throws a NullPointerException.
    return CollectPreAuthPaymentLink(
      __typename = typename!!,
      onPaymentLinksCollectResult = onPaymentLinksCollectResult
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectPreAuthPaymentLink
  ) {
    writer.name("__typename")
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.__typename
    )

    // The status is written directly from its enum rawValue under "status", alongside __typename
    // in the same object.
    writer.name("status")
    writer.value(value.onPaymentLinksCollectResult.status.rawValue)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
