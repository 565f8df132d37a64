/*
 * Decodes the polymorphic submitBusinessFunding result by reading __typename first. Then, for each
 * of the BusinessFundingState and SubmitBusinessFundingError conditions the typename satisfies, it
 * rewinds the reader and parses the object again with that fragment's adapter. A fragment whose
 * condition fails stays null. Rewinding relies on the reader being able to return to the object
 * start. toJson writes __typename and then each present fragment into the same object.
 */
package app.graphql.adapter3

import app.funding.SubmitBusinessFundingLead
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SubmitBusinessFundingResultAdapter : Adapter<SubmitBusinessFundingLead> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBusinessFundingLead {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(
            reader,
            customScalarAdapters
          )
        }
        else -> break
      }
    }

    // Both fragment checks need the typename, so its absence ends decoding with an
    // IllegalStateException carrying this message.
    check(typename != null) { "__typename was not found" }

    // Each matching inline fragment re-reads the same object from the start
    return SubmitBusinessFundingLead(
      __typename = typename,
      businessFundingState =
      if (possibleTypes("BusinessFundingState").evaluate(customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)
      ) {
        // The typename loop has already moved the reader forward, so rewinding lets
        // BusinessFundingOfferAdapter.read see the object's fields from the start.
        reader.rewind()
        BusinessFundingOfferAdapter.read(reader, customScalarAdapters)
      } else {
        null
      },
      submitBusinessFundingError =
      if (possibleTypes("SubmitBusinessFundingError").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext, null)
      ) {
        // Rewound again because the previous fragment read, if it ran, left the reader elsewhere
        // in the object.
        reader.rewind()
        SubmitBusinessFundingErrorAdapter2.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitBusinessFundingLead
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each present fragment writes its fields into the object that holds __typename. A null
    // fragment writes nothing.
    value.businessFundingState?.let { BusinessFundingOfferAdapter.write(writer, customScalarAdapters, it) }
    value.submitBusinessFundingError?.let { SubmitBusinessFundingErrorAdapter2.toJson(writer, customScalarAdapters, it) }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
