/*
 * Reads a signed URL result whose concrete fields depend on its GraphQL type. The first pass reads
 * only __typename. If the type matches PciSignedUrl, the reader rewinds and SignedUrlAdapter reads
 * the whole object. For any other type, onPciSignedUrl stays null. toJson writes __typename and,
 * only when the signed URL part is present, the fields of that part.
 */
package app.graphql.customer

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import customer.PciComplianceDocumentSignedUrl

object PciSignedUrlAdapter : Adapter<PciComplianceDocumentSignedUrl> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PciComplianceDocumentSignedUrl {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The signed URL fields are only read when the object is a PciSignedUrl
        val signedUrl = when {
            // A missing __typename fails at once with an IllegalStateException instead of giving a
            // partial result.
            __typename == null -> error("__typename was not found")
            // evaluate tests the type name against the possible types, so a __typename of
            // "PciSignedUrl" takes this branch.
            possibleTypes("PciSignedUrl").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null) -> {
                // The second pass must start at the object's first field, which needs the buffered
                // reader set up by obj(true) in PciComplianceDocumentAdapter.
                reader.rewind()
                SignedUrlAdapter.read(reader, customScalarAdapters)
            }
            else -> null
        }

        // Here __typename is known to be non-null, because the null case threw above.
        return PciComplianceDocumentSignedUrl(
            __typename = __typename,
            onPciSignedUrl = signedUrl,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PciComplianceDocumentSignedUrl) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null onPciSignedUrl writes nothing more, so a result of any other type gives only its
        // __typename.
        val signedUrl = value.onPciSignedUrl
        if (signedUrl != null) {
            SignedUrlAdapter.write(writer, customScalarAdapters, signedUrl)
        }
    }
}
