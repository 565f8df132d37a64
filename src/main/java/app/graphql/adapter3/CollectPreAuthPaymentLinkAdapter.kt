/*
 * Reads and writes the collectPreAuthPaymentLink mutation data. It wraps PreAuthPaymentLinkAdapter
 * in a buffered object adapter that also accepts a JSON null. Buffering is needed because
 * PreAuthPaymentLinkAdapter rewinds the reader after reading __typename.
 */
package app.graphql.adapter3

import app.funding.CollectPreAuthPaymentLink
import app.funding.CollectPreAuthPaymentLinkData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CollectPreAuthPaymentLinkAdapter : Adapter<CollectPreAuthPaymentLinkData> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CollectPreAuthPaymentLinkData {
    var collectPreAuthPaymentLink: CollectPreAuthPaymentLink? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object and opens and closes it around the inner adapter's
        // read. nullable returns null for a JSON null without calling the inner adapter.
        0 -> collectPreAuthPaymentLink =
          PreAuthPaymentLinkAdapter
            .obj(true).nullable()
            .fromJson(
              reader,
              customScalarAdapters
            )
        else -> break@loop
      }
    }

    // The result is null both when the field is JSON null and when it never appears.
    return CollectPreAuthPaymentLinkData(collectPreAuthPaymentLink = collectPreAuthPaymentLink)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectPreAuthPaymentLinkData
  ) {
    writer.name("collectPreAuthPaymentLink")
    // The same chain is used on write, so a null value becomes JSON null and a present value
    // becomes an object holding __typename and status.
    PreAuthPaymentLinkAdapter
      .obj(true).nullable()
      .toJson(writer, customScalarAdapters, value.collectPreAuthPaymentLink)
  }

  val RESPONSE_NAMES: List<String> = listOf("collectPreAuthPaymentLink")
}
