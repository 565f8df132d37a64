/*
 * Unwraps a response object holding an institutions array into InstitutionsData, handing every
 * array element to InstitutionGroupAdapter.
 */
package app.graphql.adapter4

import app.graphql.InstitutionsData
import app.graphql.Institution2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object InstitutionsListAdapter : Adapter<InstitutionsData> {
  val RESPONSE_NAMES = listOf("institutions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionsData {
    var institutions: List<Institution2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This element adapter has no nullable step, so the array is read as non-null Institution2
        // groups. The inner institutions list in InstitutionGroupAdapter differs, because it
        // allows null elements.
        0 -> institutions = InstitutionGroupAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing institutions field throws at the !!. Otherwise the parsed list is copied into a
    // new ArrayList.
    return InstitutionsData(ArrayList(institutions!!))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InstitutionsData) {
    writer.name("institutions")
    InstitutionGroupAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.institutions as List<Institution2>)
  }
}
