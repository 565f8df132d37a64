package app.graphql.customer

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import customer.OnPciSignedUrl

/**
 * Callers use the companion's read and write directly, as PciSignedUrlAdapter does after its
 * __typename check.
 */
abstract class SignedUrlAdapter : Adapter<OnPciSignedUrl> {
    companion object {
        val responseNames = listOf("__typename", "signedUrl")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPciSignedUrl {
            var __typename: String? = null
            var signedUrl: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> signedUrl = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. A response without signedUrl throws NullPointerException.
            return OnPciSignedUrl(
                __typename = __typename!!,
                signedUrl = signedUrl!!,
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPciSignedUrl) {
            writer.n0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)

            writer.n0("signedUrl")
            d_2.a.toJson(writer, customScalarAdapters, value.signedUrl)
        }
    }
}
