/*
 * Converts a currency conversion JSON object to and from Dcc, which has five required string
 * fields. fromJson records each field by its position in RESPONSE_NAMES and builds Dcc only after
 * the loop, so the fields may arrive in any order. toJson writes the same five names back in list
 * order.
 */
package app.graphql.adapter4

import app.graphql.Dcc
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyConversionAdapter : Adapter<Dcc> {
  /**
   * The order of this list fixes the indices used in fromJson: 0 is merchantCurrency and 4 is
   * cardholderAmountString. Reordering the list means changing the when branches to match.
   */
  val RESPONSE_NAMES = listOf("merchantCurrency", "markupPercentage", "exchangeRate",
      "cardholderCurrency", "cardholderAmountString")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dcc {
    var merchantCurrency: String? = null
    var markupPercentage: String? = null
    var exchangeRate: String? = null
    var cardholderCurrency: String? = null
    var cardholderAmountString: String? = null
    // Any result from selectName other than 0 to 4 ends the loop, and construction follows.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> merchantCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> markupPercentage = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> exchangeRate = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> cardholderCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> cardholderAmountString = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its field never appeared, so an object missing any
    // of the five names fails here instead of producing a partial Dcc.
    return Dcc(merchantCurrency!!, markupPercentage!!, exchangeRate!!, cardholderCurrency!!,
        cardholderAmountString!!)
  }

  /**
   * Only names and values are written here, with no beginObject or endObject, so the enclosing
   * object must already be open on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Dcc) {
    writer.name("merchantCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, value.merchantCurrency)
    writer.name("markupPercentage")
    StringAdapter.toJson(writer, customScalarAdapters, value.markupPercentage)
    writer.name("exchangeRate")
    StringAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)
    writer.name("cardholderCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardholderCurrency)
    writer.name("cardholderAmountString")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardholderAmountString)
  }
}
