package app.graphql.customer

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k_2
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
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The signed URL fields are only read when the object is a PciSignedUrl
        val signedUrl = when {
            // A missing __typename fails here with IllegalStateException, not NullPointerException
            // as in the other adapters.
            __typename == null -> error("__typename was not found")
            // When this check fails, no further fields are read and onPciSignedUrl is null.
            k_2.a(k_2.g("PciSignedUrl"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a) -> {
                reader.e0()
                SignedUrlAdapter.read(reader, customScalarAdapters)
            }
            else -> null
        }

        // __typename is smart-cast to non-null here because the null case already threw.
        return PciComplianceDocumentSignedUrl(
            __typename = __typename,
            onPciSignedUrl = signedUrl,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PciComplianceDocumentSignedUrl) {
        writer.n0("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.__typename)

        val signedUrl = value.onPciSignedUrl
        // A null onPciSignedUrl writes only __typename, matching what fromJson returns when the
        // check fails.
        if (signedUrl != null) {
            SignedUrlAdapter.write(writer, customScalarAdapters, signedUrl)
        }
    }
}
